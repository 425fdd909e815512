/*
 * Part of the local stand-in server (NOT the real Play store): the store details page, whose
 * "Additional information" rows (.hAyfc, each value in two nested .htlgb nodes) put the current
 * version in the eighth ".hAyfc .htlgb" node. Versions come from stubs/server/data/store.json.
 */
package stubserver;

import java.io.IOException;
import java.util.Map;

final class StoreSite {
    private StoreSite() {
    }

    private static final String[][] ROWS = {
            {"Updated", "updated"}, {"Size", "size"}, {"Installs", "installs"}, {"Current Version", "version"},
            {"Requires Android", "requires_android"}, {"Content Rating", "content_rating"}, {"Offered By", "offered_by"}};

    /** GET /store/apps/details?id=PACKAGE[&hl=..]: the page, or 404 for an unknown package. */
    @SuppressWarnings("unchecked")
    static void handle(StubServer.Req r) throws IOException {
        String id = r.query.get("id");
        Map<String, Object> app = id == null ? null
                : ((Map<String, Map<String, Object>>) StubServer.data("store.json")).get(id);
        if (!r.path.equals("/store/apps/details") || app == null) {
            r.send(404, "text/html", "<!DOCTYPE html><html><head><title>Not Found</title></head>"
                    + "<body><p>We're sorry, the requested URL was not found on this server.</p></body></html>");
            return;
        }
        if (!r.allow("GET")) return;
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><title>")
                .append(StubServer.html(app.get("title"))).append(" - Apps on Google Play</title></head><body>")
                .append("<h1 class=\"AHFaub\"><span>").append(StubServer.html(app.get("title"))).append("</span></h1>")
                .append("<h2>Additional Information</h2><div class=\"IxB2fe\">");
        for (String[] row : ROWS) {
            b.append("<div class=\"hAyfc\"><div class=\"BgcNfc\">").append(row[0])
                    .append("</div><span class=\"htlgb\"><div class=\"IQ1z0d\"><span class=\"htlgb\">")
                    .append(StubServer.html(app.get(row[1]))).append("</span></div></span></div>");
        }
        r.send(200, "text/html", b.append("</div></body></html>").toString());
    }
}
