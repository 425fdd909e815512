/*
 * Part of the local stand-in server (NOT the real service): the app's own API hosts
 * (api.example, api-one/api-two/backend/fueldata/vehicle-api/vehiclecatalog.example).
 * Paths do not collide between these hosts, so they are dispatched on the path alone.
 */
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AppApi {
    private AppApi() {
    }

    static void handle(StubServer.Req r) throws IOException {
        switch (r.path) {
            case "/celebrity-cars": if (r.allow("GET")) trending(r); break;
            case "/rto-info": if (r.allow("GET")) rtoInfo(r); break;
            case "/super-vehical": if (r.allow("GET")) showcase(r, "super"); break;
            case "/upcoming-vehical": if (r.allow("GET")) showcase(r, "upcoming"); break;
            case "/vehical-info": if (r.allow("POST")) vehicle(r); break;
            case "/fuel-price": if (r.allow("GET")) fuel(r); break;
            case "/api/v1/company-list": if (r.allow("GET")) Catalog.companies(r, "car"); break;
            case "/api/v1/car-model-list": if (r.allow("POST")) Catalog.models(r, "car"); break;
            case "/api/v1/car-variant-detail": if (r.allow("POST")) Catalog.variant(r, "car"); break;
            case "/api/bike-v1/company-list": if (r.allow("GET")) Catalog.companies(r, "bike"); break;
            case "/api/bike-v1/bike-model-list": if (r.allow("POST")) Catalog.models(r, "bike"); break;
            case "/api/bike-v1/bike-variant-detail": if (r.allow("POST")) Catalog.variant(r, "bike"); break;
            case "/api/get-selfie-data": if (r.allow("GET")) selfie(r); break;
            case "/api/feedback": if (r.allow("GET", "POST")) feedback(r); break;
            case "/api/licence-details": if (r.allow("GET", "POST")) licenceDetails(r); break;
            case "/privacy-policy": if (r.allow("GET")) r.send(200, "text/html", StubServer.dataText("privacy-policy.html")); break;
            default: r.json(404, map("status", false, "message", "Not found: " + r.path));
        }
    }

    /** GET /celebrity-cars: categories; each vehicle's name is its owner in vehicles.json. */
    @SuppressWarnings("unchecked")
    private static void trending(StubServer.Req r) throws IOException {
        Map<String, Map<String, Object>> vehicles = (Map<String, Map<String, Object>>) StubServer.data("vehicles.json");
        List<Object> out = new ArrayList<>();
        int vehicleId = 0;
        for (Map<String, Object> cat : (List<Map<String, Object>>) StubServer.data("trending.json")) {
            List<Object> details = new ArrayList<>();
            for (Object number : (List<Object>) cat.get("vehicle_numbers")) {
                Map<String, Object> v = vehicles.get(number);
                if (v == null) continue;
                details.add(map("id", String.valueOf(++vehicleId), "category_id", String.valueOf(cat.get("id")),
                        "vehicle_number", number, "name", v.get("rc_owner_name")));
            }
            out.add(map("id", cat.get("id"), "category_name", cat.get("category_name"), "image", cat.get("image"),
                    "vehicle_details", details));
        }
        r.json(200, map("status", true, "message", out.size() + " categories", "data", out));
    }

    /**
     * GET /rto-info: states with their offices; each office's "state" is its state's name. Any
     * AuthorizationKey is accepted, but a request without one is refused.
     */
    @SuppressWarnings("unchecked")
    private static void rtoInfo(StubServer.Req r) throws IOException {
        String key = r.ex.getRequestHeaders().getFirst("AuthorizationKey");
        if (key == null || key.isEmpty()) {
            r.json(401, map("status", false, "message", "AuthorizationKey header is required"));
            return;
        }
        List<Map<String, Object>> states = (List<Map<String, Object>>) StubServer.data("rto_offices.json");
        for (Map<String, Object> s : states) {
            for (Map<String, Object> office : (List<Map<String, Object>>) s.get("rto_details")) {
                office.put("state", s.get("name"));
            }
        }
        r.json(200, map("status", true, "message", states.size() + " states", "data", states));
    }

    /** GET /super-vehical and /upcoming-vehical: the list sits under "date". */
    @SuppressWarnings("unchecked")
    private static void showcase(StubServer.Req r, String which) throws IOException {
        List<Object> list = (List<Object>) ((Map<String, Object>) StubServer.data("showcase.json")).get(which);
        r.json(200, map("status", true, "message", list.size() + " " + which + " vehicles", "date", list));
    }

    /** POST /vehical-info?vehical_number=X: the record under "date" with inner status 200. */
    @SuppressWarnings("unchecked")
    private static void vehicle(StubServer.Req r) throws IOException {
        String raw = r.params().getOrDefault("vehical_number", "");
        String number = raw.replaceAll("[\\s-]", "").toUpperCase();
        Map<String, Object> v = ((Map<String, Map<String, Object>>) StubServer.data("vehicles.json")).get(number);
        if (v == null) {
            r.json(200, map("status", false, "message", "No record found for vehicle number " + raw, "date", null));
            return;
        }
        Map<String, Object> rec = map("status", 200, "rc_regn_no", number);
        rec.putAll(v);
        r.json(200, map("status", true, "message", "Record found", "date", rec));
    }

    /** GET /fuel-price: every value a string, entries sorted by state then city. */
    @SuppressWarnings("unchecked")
    private static void fuel(StubServer.Req r) throws IOException {
        Map<String, Object> d = (Map<String, Object>) StubServer.data("fuel.json");
        List<Map<String, Object>> rows = new ArrayList<>();
        int id = 0;
        for (Map<String, Object> p : (List<Map<String, Object>>) d.get("prices")) {
            rows.add(map("id", String.valueOf(++id), "StateName", p.get("state"), "CityName", p.get("city"),
                    "Petrol", p.get("petrol"), "Diesel", p.get("diesel"), "CNG", p.get("cng"),
                    "AutoGas", p.get("autogas"), "created", d.get("created")));
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("StateName"))
                .thenComparing(m -> (String) m.get("CityName")));
        rows.forEach(m -> m.replaceAll((k, v) -> String.valueOf(v)));
        r.json(200, map("prices", map("fuel_prices", rows)));
    }

    /** GET /api/get-selfie-data: the GetStart button's flag and image. */
    private static void selfie(StubServer.Req r) throws IOException {
        r.json(200, map("status", true, "message", "ok", "data", StubServer.data("selfie.json")));
    }

    /** POST /api/feedback keeps the form; GET lists what was kept (for tests in another JVM). */
    private static void feedback(StubServer.Req r) throws IOException {
        if (r.method.equals("GET")) {
            r.json(200, map("status", true, "data", List.copyOf(StubServer.FEEDBACK)));
            return;
        }
        Map<String, String> f = r.form();
        String title = f.getOrDefault("title", "").trim();
        if (title.isEmpty() && f.getOrDefault("description", "").trim().isEmpty()) {
            r.json(200, map("status", false, "message", "Please enter a title or a description"));
            return;
        }
        StubServer.FEEDBACK.add(new LinkedHashMap<>(f));
        String app = f.getOrDefault("app_name", f.getOrDefault("package_name", "the app"));
        r.json(200, map("status", true, "message", "Thank you for your feedback on " + app
                + (title.isEmpty() ? "" : ": \"" + title + "\"")));
    }

    /**
     * Helper.licenceDetailsUrl: the parsed licence fields (query or body, form or multipart) are
     * kept. A request without dl_num is a GET listing what was kept (for tests in another JVM).
     */
    private static void licenceDetails(StubServer.Req r) throws IOException {
        Map<String, String> p = r.params();
        if (!p.containsKey("dl_num")) {
            if (r.method.equals("GET")) r.json(200, map("status", true, "data", List.copyOf(StubServer.LICENCE_POSTS)));
            else r.json(200, map("status", false, "message", "dl_num is required"));
            return;
        }
        StubServer.LICENCE_POSTS.add(new LinkedHashMap<>(p));
        r.json(200, map("status", true, "message", "Licence details saved for " + p.get("dl_num")));
    }

    /** An insertion-ordered map from alternating keys and values. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
