/*
 * Part of the local stand-in server (NOT the real parivahan.gov.in): the driving-licence status
 * page. GET /rcdlstatus/... gives the JSF form (session cookie JSESSIONID, hidden
 * javax.faces.ViewState, submit button form_rcdl:j_idt43). POST to the form action
 * /rcdlstatus/vahan/rcDlHome.xhtml checks cookie + view state, looks up licence number and date of
 * birth (dd-MM-yyyy) in stubs/server/data/licences.json and answers a JSF partial-response with
 * four tables, or one saying "No DL Details Found".
 */
package stubserver;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class LicenceSite {
    static final String FORM_ACTION = "/rcdlstatus/vahan/rcDlHome.xhtml";
    static final String BUTTON = "form_rcdl:j_idt43";
    private static final Map<String, String> VIEW_STATES = new ConcurrentHashMap<>(); // JSESSIONID -> view state
    private static final SecureRandom RANDOM = new SecureRandom();

    private LicenceSite() {
    }

    static void handle(StubServer.Req r) throws IOException {
        if (!r.path.startsWith("/rcdlstatus")) {
            r.send(404, "text/html", "<html><body><h1>404 Not Found</h1></body></html>");
        } else if (r.method.equals("POST") && r.path.equals(FORM_ACTION)) {
            search(r);
        } else if (r.allow("GET")) {
            page(r);
        }
    }

    private static void page(StubServer.Req r) throws IOException {
        String session = Long.toHexString(RANDOM.nextLong()).toUpperCase() + Long.toHexString(RANDOM.nextLong()).toUpperCase();
        String viewState = RANDOM.nextInt(Integer.MAX_VALUE) + ":" + RANDOM.nextInt(Integer.MAX_VALUE);
        VIEW_STATES.put(session, viewState);
        r.ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/rcdlstatus; Secure; HttpOnly");
        r.send(200, "text/html", "<!DOCTYPE html><html><head><title>Status of Driving Licence (stand-in)</title></head><body>"
                + "<form id=\"form_rcdl\" name=\"form_rcdl\" method=\"post\" action=\"" + FORM_ACTION + "\" enctype=\"application/x-www-form-urlencoded\">"
                + "<input type=\"hidden\" name=\"form_rcdl\" value=\"form_rcdl\">"
                + "<div id=\"form_rcdl:j_idt32\" class=\"ui-panel\"><h3>Driving Licence Status</h3>"
                + "<label for=\"form_rcdl:tf_dlNO\">Driving Licence Number</label>"
                + "<input id=\"form_rcdl:tf_dlNO\" name=\"form_rcdl:tf_dlNO\" type=\"text\" maxlength=\"18\">"
                + "<label for=\"form_rcdl:tf_dob_input\">Date Of Birth (dd-mm-yyyy)</label>"
                + "<input id=\"form_rcdl:tf_dob_input\" name=\"form_rcdl:tf_dob_input\" type=\"text\">"
                + "<button id=\"" + BUTTON + "\" name=\"" + BUTTON + "\" type=\"submit\">Check Status</button></div>"
                + "<div id=\"form_rcdl:pnl_show\"></div>"
                + "<input type=\"hidden\" name=\"javax.faces.ViewState\" id=\"j_id1:javax.faces.ViewState:0\" value=\"" + viewState + "\" autocomplete=\"off\">"
                + "</form></body></html>");
    }

    @SuppressWarnings("unchecked")
    private static void search(StubServer.Req r) throws IOException {
        Map<String, String> f = r.form();
        String session = r.cookie("JSESSIONID");
        String viewState = session == null ? null : VIEW_STATES.get(session);
        if (viewState == null || !viewState.equals(f.get("javax.faces.ViewState"))) {
            partial(r, "<error><error-name>class javax.faces.application.ViewExpiredException</error-name>"
                    + "<error-message><![CDATA[viewId:" + FORM_ACTION + " - View could not be restored.]]></error-message></error>");
            return;
        }
        if (!BUTTON.equals(f.get("javax.faces.source")) || !f.containsKey(BUTTON)) {
            partial(r, update("form_rcdl:pnl_show", "<div id=\"form_rcdl:pnl_show\"></div>") + viewStateUpdate(viewState));
            return;
        }
        String dl = f.getOrDefault("form_rcdl:tf_dlNO", "").replaceAll("[\\s-]", "").toUpperCase();
        String dob = f.getOrDefault("form_rcdl:tf_dob_input", "").trim();
        for (Map<String, Object> l : (List<Map<String, Object>>) StubServer.data("licences.json")) {
            if (dl.equals(l.get("dl_no")) && dob.equals(l.get("dob"))) {
                partial(r, update("form_rcdl:pnl_show", tables(l)) + viewStateUpdate(viewState));
                return;
            }
        }
        partial(r, update("form_rcdl:pnl_show", "<div id=\"form_rcdl:pnl_show\"><div class=\"ui-messages-error\">"
                + "<span class=\"ui-messages-error-summary\">No DL Details Found...</span></div></div>") + viewStateUpdate(viewState));
    }

    /** Table 1: status/name/issue/last transaction; 2: non-transport/transport; 3: hazardous/hill; 4: COV rows after a header row. */
    @SuppressWarnings("unchecked")
    private static String tables(Map<String, Object> l) {
        Map<String, Object> nt = (Map<String, Object>) l.get("non_transport");
        Map<String, Object> tr = (Map<String, Object>) l.get("transport");
        StringBuilder b = new StringBuilder("<div id=\"form_rcdl:pnl_show\"><span>Details Of Driving License: ")
                .append(StubServer.html(l.get("dl_no"))).append("</span>")
                .append("<table class=\"table\"><tbody>")
                .append(row("Current Status:", l.get("current_status")))
                .append(row("Holder's Name:", l.get("holder_name")))
                .append(row("Date Of Issue:", l.get("date_of_issue")))
                .append(row("Last Transaction At:", l.get("last_transaction_at")))
                .append("</tbody></table><span>Driving License Validity Details</span><table class=\"table\"><tbody>")
                .append(row("Non-Transport", nt.get("from"), nt.get("to")))
                .append(row("Transport", tr.get("from"), tr.get("to")))
                .append("</tbody></table><table class=\"table\"><tbody>")
                .append(row("Hazardous Valid Till", l.get("hazardous_valid_till"), "Hill Valid Till", l.get("hill_valid_till")))
                .append("</tbody></table><span>Class Of Vehicle Details</span><table class=\"table\">")
                .append("<thead><tr><th>COV Category</th><th>Class Of Vehicle</th><th>COV Issue Date</th></tr></thead><tbody>");
        for (Map<String, Object> cov : (List<Map<String, Object>>) l.get("cov")) {
            b.append("<tr><td>").append(StubServer.html(cov.get("category"))).append("</td><td>")
                    .append(StubServer.html(cov.get("class"))).append("</td><td>")
                    .append(StubServer.html(cov.get("issue_date"))).append("</td></tr>");
        }
        return b.append("</tbody></table></div>").toString();
    }

    /** A row whose first cell is a label (bold) and whose other cells hold the values as given. */
    private static String row(String label, Object... cells) {
        StringBuilder b = new StringBuilder("<tr><td><span class=\"font-bold\">").append(label).append("</span></td>");
        for (Object c : cells) b.append("<td>").append(StubServer.html(c)).append("</td>");
        return b.append("</tr>").toString();
    }

    private static String update(String id, String html) {
        return "<update id=\"" + id + "\"><![CDATA[" + html + "]]></update>";
    }

    private static String viewStateUpdate(String viewState) {
        return update("j_id1:javax.faces.ViewState:0", viewState);
    }

    private static void partial(StubServer.Req r, String changes) throws IOException {
        String body = changes.startsWith("<error>") ? changes : "<changes>" + changes + "</changes>";
        r.send(200, "text/xml; charset=UTF-8", "<?xml version='1.0' encoding='UTF-8'?>\n<partial-response id=\"j_id1\">"
                + body + "</partial-response>");
    }
}
