/*
 * Part of the local stand-in server (NOT the real service): ip-api.com's /json lookup of the
 * caller's own address, from stubs/server/data/ipcity.json (127.0.0.1 -> a city with fuel prices).
 */
package stubserver;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class IpApi {
    private IpApi() {
    }

    /** GET /json or /json/ [?fields=a,b,c]: {status:"success", ..., city, ..., query} or {status:"fail", message, query}. */
    @SuppressWarnings("unchecked")
    static void handle(StubServer.Req r) throws IOException {
        if (!r.path.equals("/json") && !r.path.equals("/json/")) {
            r.json(404, AppApi.map("status", "fail", "message", "invalid query"));
            return;
        }
        if (!r.allow("GET")) return;
        String ip = r.ex.getRemoteAddress().getAddress().getHostAddress();
        Map<String, Object> known = ((Map<String, Map<String, Object>>) StubServer.data("ipcity.json")).get(ip);
        Map<String, Object> out = new LinkedHashMap<>();
        if (known == null) {
            out.put("status", "fail");
            out.put("message", "reserved range");
        } else {
            out.put("status", "success");
            out.putAll(known);
        }
        out.put("query", ip);
        String fields = r.query.get("fields");
        if (fields != null) {
            List<String> wanted = Arrays.asList(fields.split(","));
            out.keySet().retainAll(wanted);
        }
        r.json(200, out);
    }
}
