/*
 * Part of the local stand-in server (NOT the real service): the car and bike catalogue
 * (company list, model list, variant detail) from stubs/server/data/catalog.json.
 */
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Catalog {
    private Catalog() {
    }

    private static Map<String, Object> kind(String kind) throws IOException {
        return (Map<String, Object>) ((Map<String, Object>) StubServer.data("catalog.json")).get(kind);
    }

    private static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        return (List<Map<String, Object>>) m.get(key);
    }

    /** GET company-list: {status, message, data:[{id, company_name, company_logo}]}. */
    static void companies(StubServer.Req r, String kind) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : list(kind(kind), "companies")) {
            out.add(AppApi.map("id", c.get("id"), "company_name", c.get("company_name"), "company_logo", c.get("company_logo")));
        }
        r.json(200, AppApi.map("status", true, "message", out.size() + " companies", "data", out));
    }

    /**
     * POST car-model-list / bike-model-list (form company_id): {status, message, url, data:[model]},
     * where url is the base for model_images and model_variants is a JSON array sent as a string.
     * An unknown company gets status true with an empty list (the app's "no data" view).
     */
    static void models(StubServer.Req r, String kind) throws IOException {
        Map<String, Object> k = kind(kind);
        long companyId = number(r.form().get("company_id"));
        List<Object> out = new ArrayList<>();
        String message = "No models found for company_id " + r.form().get("company_id");
        for (Map<String, Object> c : list(k, "companies")) {
            if (((Number) c.get("id")).longValue() != companyId) continue;
            for (Map<String, Object> model : list(c, "models")) {
                Map<String, Object> m = new LinkedHashMap<>(model);
                m.remove("spec");
                List<Object> variants = new ArrayList<>();
                for (Map<String, Object> v : (List<Map<String, Object>>) m.remove("variants")) {
                    Map<String, Object> copy = new LinkedHashMap<>(v);
                    copy.remove("spec");
                    variants.add(copy);
                }
                m.put("model_variants", Json.write(variants));
                out.add(m);
            }
            message = out.size() + " models of " + c.get("company_name");
        }
        r.json(200, AppApi.map("status", true, "message", message, "url", k.get("image_base"), "data", out));
    }

    /**
     * POST car-variant-detail / bike-variant-detail (form variant_id): {status, message,
     * data:[{id, section:{label:value}}]}. A model id stands for that model's first variant (the
     * details screen posts the model id). Sections = spec_defaults, then model spec, then variant
     * spec. Unknown id: {status:false, message, data:[]}.
     */
    static void variant(StubServer.Req r, String kind) throws IOException {
        Map<String, Object> k = kind(kind);
        long id = number(r.form().get("variant_id"));
        for (Map<String, Object> c : list(k, "companies")) {
            for (Map<String, Object> model : list(c, "models")) {
                List<Map<String, Object>> variants = list(model, "variants");
                for (Map<String, Object> v : variants) {
                    if (((Number) v.get("id")).longValue() == id || (((Number) model.get("id")).longValue() == id && v == variants.get(0))) {
                        Map<String, Object> spec = AppApi.map("id", v.get("id"));
                        merge(spec, (Map<String, Object>) k.get("spec_defaults"));
                        merge(spec, (Map<String, Object>) model.get("spec"));
                        merge(spec, (Map<String, Object>) v.get("spec"));
                        r.json(200, AppApi.map("status", true, "message", model.get("model_name") + " " + v.get("variant_name"),
                                "data", List.of(spec)));
                        return;
                    }
                }
            }
        }
        r.json(200, AppApi.map("status", false, "message", "No variant found for variant_id " + r.form().get("variant_id"), "data", List.of()));
    }

    /** Copies sections and their values from src over dst (one level of nesting). */
    private static void merge(Map<String, Object> dst, Map<String, Object> src) {
        if (src == null) return;
        for (Map.Entry<String, Object> e : src.entrySet()) {
            Map<String, Object> section = (Map<String, Object>) dst.computeIfAbsent(e.getKey(), x -> new LinkedHashMap<>());
            section.putAll((Map<String, Object>) e.getValue());
        }
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return Long.MIN_VALUE;
        }
    }
}
