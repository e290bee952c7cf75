/*
 * Stand-in written for this project: the app's content backend (a PostgREST server, reached through
 * supabase-kt's postgrest plugin) as a small local HTTP server on the JDK's HTTP server. It serves
 * rows of the seed file stubs/host/seed/seed.json under /rest/v1/<table> with the select (columns,
 * aliases, embedded tables along the seed's relations), the filters (eq, neq, gt, gte, lt, lte, like,
 * ilike, in, is, not., or=(..), and=(..)), order, limit, offset or Range that the client sends, runs
 * the seed's counter RPCs (POST /rest/v1/rpc/<fn> {"data_id": n}), and serves the media the rows
 * name under /media/: the files in stubs/host/media, and Lottie JSON made from the file name.
 * "{base}" in the rows becomes the URL the client reached the server under. Any API key is accepted.
 * Started by tests and the start command through start(); by hand: java stubs/host/host/ContentServer.java [port]
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Answers PostgREST-style requests from seed tables held in memory and serves media files.
 * handle() sends each /rest/v1/ call to rest() while holding this server's lock, so those calls
 * run one at a time. rest() filters, orders and pages the rows, then shapes them through select()
 * and embed(). media() runs without that lock. Any RuntimeException becomes a JSON error body.
 * rows() hands tests the same live lists the handlers read, so rows a test changes or adds show up
 * in later responses.
 */
public final class ContentServer {
    private final HttpServer server;
    private final Path dir;
    private final Map<String, List<Map<String, Object>>> tables;
    private final List<List<String>> relations;
    private final Map<String, List<String>> rpcs;

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed and media under dir (normally stubs/host). */
    @SuppressWarnings("unchecked")
    public static ContentServer start(Path dir, int port) throws IOException {
        Map<String, Object> seed = (Map<String, Object>) new Json(Files.readString(dir.resolve("seed/seed.json"))).value();
        return new ContentServer(dir, port, seed);
    }

    /** Starts on a free port with the project's stubs/host folder (the working directory is the project root). */
    public static ContentServer start() throws IOException {
        return start(Path.of("stubs/host").toAbsolutePath(), 0);
    }

    public static void main(String[] args) throws IOException {
        ContentServer s = start(Path.of("stubs/host").toAbsolutePath(), args.length > 0 ? Integer.parseInt(args[0]) : 54321);
        System.out.println("Content server stand-in at " + s.baseUrl() + " (REST " + s.baseUrl() + "/rest/v1/, media "
                + s.baseUrl() + "/media/); any API key; Ctrl-C stops it");
    }

    @SuppressWarnings("unchecked")
    private ContentServer(Path dir, int port, Map<String, Object> seed) throws IOException {
        this.dir = dir;
        tables = (Map<String, List<Map<String, Object>>>) seed.get("tables");
        relations = (List<List<String>>) seed.get("relations");
        rpcs = (Map<String, List<String>>) seed.get("rpc");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/rest/v1/", ex -> handle(ex, true));
        server.createContext("/media/", ex -> handle(ex, false));
        server.start();
    }

    /** The URL to give the client as its server URL, e.g. http://127.0.0.1:43127 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The live rows of a table (tests may read the counters or add rows). */
    public synchronized List<Map<String, Object>> rows(String table) {
        return tables.get(table);
    }

    public void stop() {
        server.stop(0);
    }

    /** A PostgREST-style error response. */
    private static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private void handle(HttpExchange ex, boolean rest) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            try {
                if (rest) {
                    synchronized (this) {
                        rest(ex, path.substring("/rest/v1/".length()));
                    }
                } else {
                    media(ex, path.substring("/media/".length()));
                }
            } catch (RuntimeException f) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("code", f instanceof Fail ? ((Fail) f).code : "PGRST100");
                e.put("details", null);
                e.put("hint", null);
                e.put("message", String.valueOf(f.getMessage()));
                send(ex, f instanceof Fail ? ((Fail) f).status : 400, "application/json", Json.write(e).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void rest(HttpExchange ex, String name) throws IOException {
        List<String[]> params = new ArrayList<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String p : raw == null ? new String[0] : raw.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0) params.add(new String[] {decode(p.substring(0, eq)), decode(p.substring(eq + 1))});
        }
        String method = ex.getRequestMethod();
        // Here a function named in the seed only adds one to a counter column of the rows whose
        // key equals data_id. Other body fields are ignored and the reply is 204, while PostgREST
        // runs the named database function with all its arguments and returns its result.
        if (name.startsWith("rpc/") && method.equals("POST")) {
            List<String> rpc = rpcs.get(name.substring(4));
            if (rpc == null) throw new Fail(404, "PGRST202", "Could not find the function public." + name.substring(4));
            Object body = new Json(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
            Object id = ((Map<String, Object>) body).get("data_id");
            for (Map<String, Object> row : table(rpc.get(0))) {
                if (id != null && compare(row.get(rpc.get(1)), text(id)) == 0) {
                    Object n = row.get(rpc.get(2));
                    row.put(rpc.get(2), (n instanceof Number ? ((Number) n).longValue() : 0L) + 1);
                }
            }
            send(ex, 204, null, null);
            return;
        }
        // Tables can only be read here: POST, PATCH and DELETE on a table get 405, while PostgREST
        // inserts, updates and deletes rows.
        if (!method.equals("GET") && !method.equals("HEAD")) throw new Fail(405, "PGRST000", method + " is not served");
        List<Map<String, Object>> rows = filter(name, table(name), params);
        int offset = Integer.parseInt(param(params, "offset", "0")), limit = Integer.parseInt(param(params, "limit", "-1"));
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("\\d+-\\d*")) {
            String[] r = range.split("-", -1);
            offset = Integer.parseInt(r[0]);
            if (!r[1].isEmpty()) limit = Integer.parseInt(r[1]) - offset + 1;
        }
        int total = rows.size(), end = limit < 0 ? total : Math.min(total, offset + limit);
        rows = offset >= end ? List.of() : rows.subList(offset, end);
        List<Map<String, Object>> out = select(name, rows, param(params, "select", "*"), params, "");
        String prefer = ex.getRequestHeaders().getFirst("Prefer");
        ex.getResponseHeaders().set("Content-Range", (out.isEmpty() ? "*" : offset + "-" + (offset + out.size() - 1))
                + "/" + (prefer != null && prefer.contains("count=") ? String.valueOf(total) : "*"));
        String host = ex.getRequestHeaders().getFirst("Host");
        String json = Json.write(out).replace("{base}", host == null ? baseUrl() : "http://" + host);
        send(ex, 200, "application/json; charset=utf-8", method.equals("HEAD") ? null : json.getBytes(StandardCharsets.UTF_8));
    }

    private List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) throw new Fail(404, "42P01", "relation \"public." + name + "\" does not exist");
        return rows;
    }

    private static String param(List<String[]> params, String key, String def) {
        for (String[] p : params) if (p[0].equals(key)) def = p[1];
        return def;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The rows that pass every filter of this level, in the requested order. */
    private List<Map<String, Object>> filter(String name, List<Map<String, Object>> rows, List<String[]> params) {
        Set<String> cols = new TreeSet<>();
        for (Map<String, Object> r : rows) cols.addAll(r.keySet());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            boolean ok = true;
            for (String[] p : params) {
                String k = p[0];
                if (k.equals("or") || k.equals("and") || k.equals("not.or") || k.equals("not.and")) {
                    ok &= logic(name, cols, row, k, p[1]);
                } else if (!k.contains(".") && !Set.of("select", "order", "limit", "offset", "columns").contains(k)) {
                    ok &= test(name, cols, row, k, p[1]);
                }
            }
            if (ok) out.add(row);
        }
        String order = param(params, "order", null);
        if (order != null) {
            Comparator<Map<String, Object>> by = null;
            for (String term : order.split(",")) {
                String[] t = term.split("\\.");
                column(name, cols, t[0]);
                boolean desc = term.contains(".desc");
                boolean nullsFirst = term.contains(".nullsfirst") || desc && !term.contains(".nullslast");
                Comparator<Map<String, Object>> c = (a, b) -> {
                    Object x = a.get(t[0]), y = b.get(t[0]);
                    if (x == null || y == null) return x == y ? 0 : (x == null) == nullsFirst ? -1 : 1;
                    int r = compare(x, text(y));
                    return desc ? -r : r;
                };
                by = by == null ? c : by.thenComparing(c);
            }
            out.sort(by);
        }
        return out;
    }

    private static void column(String name, Set<String> cols, String col) {
        if (!cols.contains(col)) throw new Fail(400, "42703", "column " + name + "." + col + " does not exist");
    }

    /** or=(a.eq.1,and(b.gt.2,c.is.null)) and its and / not. forms. */
    private boolean logic(String name, Set<String> cols, Map<String, Object> row, String op, String list) {
        boolean neg = op.startsWith("not."), any = false, all = true;
        for (String item : split(list.substring(1, list.length() - 1))) {
            boolean r;
            String group = item.replaceFirst("^(not\\.)?(or|and)\\(.*", "$1$2");
            if (!group.equals(item)) {
                r = logic(name, cols, row, group, item.substring(group.length()));
            } else {
                int dot = item.indexOf('.');
                r = test(name, cols, row, item.substring(0, dot), item.substring(dot + 1));
            }
            any |= r;
            all &= r;
        }
        return (op.endsWith("or") ? any : all) != neg;
    }

    /** One column filter, expr = [not.]op.value. SQL's rule: a null value passes no filter but "is". */
    private boolean test(String name, Set<String> cols, Map<String, Object> row, String col, String expr) {
        column(name, cols, col);
        boolean neg = expr.startsWith("not.");
        if (neg) expr = expr.substring(4);
        int dot = expr.indexOf('.');
        if (dot < 0) throw new Fail(400, "PGRST100", "failed to parse filter (" + expr + ")");
        String op = expr.substring(0, dot), v = expr.substring(dot + 1);
        Object x = row.get(col);
        if (x == null && !op.equals("is")) return false;
        boolean r;
        switch (op) {
            case "eq": r = compare(x, v) == 0; break;
            case "neq": r = compare(x, v) != 0; break;
            case "gt": r = compare(x, v) > 0; break;
            case "gte": r = compare(x, v) >= 0; break;
            case "lt": r = compare(x, v) < 0; break;
            case "lte": r = compare(x, v) <= 0; break;
            case "like":
            case "ilike":
                StringBuilder re = new StringBuilder();
                for (char c : v.toCharArray()) re.append(c == '*' || c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
                r = Pattern.compile(re.toString(), op.equals("ilike") ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL
                        : Pattern.DOTALL).matcher(text(x)).matches();
                break;
            case "in":
                r = false;
                for (String e : split(v.substring(1, v.length() - 1))) r |= compare(x, e.replaceAll("^\"|\"$", "")) == 0;
                break;
            case "is": r = v.equals("null") ? x == null : x != null && text(x).equals(v); break;
            // Operators such as cs, cd, ov and fts fail here with 400, though PostgREST supports
            // them.
            default: throw new Fail(400, "PGRST100", "unknown operator " + op);
        }
        return r != neg;
    }

    /** Numbers compare as numbers, everything else as text. */
    private static int compare(Object x, String v) {
        if (x instanceof Number) {
            try {
                return Double.compare(((Number) x).doubleValue(), Double.parseDouble(v));
            } catch (NumberFormatException ignored) {
                // compared as text below
            }
        }
        // Here text compares by UTF-16 code units, while PostgreSQL compares text by the database
        // collation, so mixed-case or accented values can order differently.
        return text(x).compareTo(v);
    }

    private static String text(Object x) {
        if (x instanceof Double && (Double) x == Math.rint((Double) x) && !Double.isInfinite((Double) x)) return String.valueOf(((Double) x).longValue());
        return x instanceof String ? (String) x : Json.write(x);
    }

    /** Splits at the commas outside parentheses and quotes. */
    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        int depth = 0, start = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"') quoted = !quoted;
            else if (!quoted && c == '(') depth++;
            else if (!quoted && c == ')') depth--;
            else if (!quoted && depth == 0 && c == ',') {
                out.add(s.substring(start, i));
                start = i + 1;
            }
        }
        if (start < s.length()) out.add(s.substring(start));
        return out;
    }

    /** Applies the select list: *, col, alias:col, col::type, [alias:]table[!hint](select) embeds. */
    private List<Map<String, Object>> select(String name, List<Map<String, Object>> rows, String select, List<String[]> params, String prefix) {
        Set<String> cols = new TreeSet<>();
        for (Map<String, Object> r : tables.get(name)) cols.addAll(r.keySet());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> o = new LinkedHashMap<>();
            boolean keep = true;
            for (String item : split(select)) {
                int paren = item.indexOf('(');
                // A ::type cast is dropped, so the value keeps its seed type, while PostgREST
                // casts it.
                String head = paren < 0 ? item.replaceFirst("::\\w+$", "") : item.substring(0, paren);
                String alias = head.contains(":") ? head.substring(0, head.indexOf(':')) : null;
                String[] target = head.substring(head.indexOf(':') + 1).split("!");
                if (item.equals("*")) {
                    o.putAll(row);
                } else if (paren < 0) {
                    column(name, cols, target[0]);
                    o.put(alias == null ? target[0] : alias, row.get(target[0]));
                } else {
                    String key = alias == null ? target[0] : alias;
                    Object v = embed(name, row, target, item.substring(paren + 1, item.length() - 1), params, prefix + key + ".");
                    keep &= !(head.endsWith("!inner") && (v == null || v instanceof List && ((List<?>) v).isEmpty()));
                    o.put(key, v);
                }
            }
            if (keep) out.add(o);
        }
        return out;
    }

    /** One embedded table along a seed relation: an object for a many-to-one link, an array for one-to-many. */
    private Object embed(String parent, Map<String, Object> row, String[] target, String select, List<String[]> params, String prefix) {
        String child = target[0], hint = target.length > 1 && !target[1].equals("inner") && !target[1].equals("left") ? target[1] : null;
        List<String[]> own = new ArrayList<>();
        for (String[] p : params) if (p[0].startsWith(prefix)) own.add(new String[] {p[0].substring(prefix.length()), p[1]});
        for (List<String> rel : relations) {
            boolean toOne = rel.get(0).equals(parent) && rel.get(2).equals(child);
            if (!toOne && !(rel.get(0).equals(child) && rel.get(2).equals(parent)) || hint != null && !hint.equals(rel.get(1))) continue;
            Object key = row.get(toOne ? rel.get(1) : rel.get(3));
            List<Map<String, Object>> linked = new ArrayList<>();
            for (Map<String, Object> r : table(child)) {
                if (key != null && r.get(toOne ? rel.get(3) : rel.get(1)) != null && compare(r.get(toOne ? rel.get(3) : rel.get(1)), text(key)) == 0) linked.add(r);
            }
            List<Map<String, Object>> rows = filter(child, linked, own);
            int offset = Integer.parseInt(param(own, "offset", "0")), limit = Integer.parseInt(param(own, "limit", "-1"));
            rows = rows.subList(Math.min(offset, rows.size()), limit < 0 ? rows.size() : Math.min(rows.size(), offset + limit));
            List<Map<String, Object>> out = select(child, rows, select, params, prefix);
            return toOne ? (out.isEmpty() ? null : out.get(0)) : out;
        }
        throw new Fail(400, "PGRST200", "Could not find a relationship between '" + parent + "' and '" + child + "'");
    }

    private void media(HttpExchange ex, String name) throws IOException {
        Path file = dir.resolve("media").resolve(name).normalize();
        byte[] body;
        if (!name.contains("..") && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
        } else if (name.matches("[\\w-]+\\.json")) {
            body = lottie(name).getBytes(StandardCharsets.UTF_8);
        } else {
            throw new Fail(404, "404", "no media " + name);
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".mp3") ? "audio/mpeg"
                : name.endsWith(".json") ? "application/json" : "application/octet-stream";
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*") && body.length > 0) {
            String[] r = range.substring(6).split("-", -1);
            int from = Math.min(Integer.parseInt(r[0]), body.length - 1);
            int to = r[1].isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(r[1]), body.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            send(ex, 206, type, java.util.Arrays.copyOfRange(body, from, to + 1));
        } else {
            send(ex, 200, type, ex.getRequestMethod().equals("HEAD") ? null : body);
        }
    }

    /** A one-layer Lottie animation: a pulsing disc, green for accept_*, red for reject_*, else a colour from the name. */
    private static String lottie(String name) {
        float hue = name.startsWith("accept") ? 0.33f : name.startsWith("reject") ? 0f : (name.hashCode() & 0xff) / 255f;
        int rgb = java.awt.Color.HSBtoRGB(hue, 0.7f, 0.85f);
        String colour = String.format(java.util.Locale.ROOT, "[%.3f,%.3f,%.3f,1]", (rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f);
        return "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":200,\"h\":200,\"nm\":\"" + name + "\",\"ddd\":0,\"assets\":[],"
                + "\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":4,\"nm\":\"disc\",\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},"
                + "\"p\":{\"a\":0,\"k\":[100,100,0]},\"a\":{\"a\":0,\"k\":[0,0,0]},\"s\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[80,80,100]},"
                + "{\"t\":30,\"s\":[100,100,100]},{\"t\":60,\"s\":[80,80,100]}]}},\"ao\":0,\"shapes\":[{\"ty\":\"el\",\"nm\":\"e\","
                + "\"p\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[160,160]}},{\"ty\":\"fl\",\"nm\":\"f\",\"c\":{\"a\":0,\"k\":" + colour
                + "},\"o\":{\"a\":0,\"k\":100},\"r\":1}],\"ip\":0,\"op\":60,\"st\":0,\"bm\":0}]}";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A small JSON reader (objects keep their key order; integers are Long) and writer. */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        private char peek() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            return s.charAt(i);
        }

        Object value() {
            char c = peek();
            if (c == '{' || c == '[') {
                i++;
                Map<String, Object> map = new LinkedHashMap<>();
                List<Object> list = new ArrayList<>();
                while (peek() != (c == '{' ? '}' : ']')) {
                    if (c == '[') {
                        list.add(value());
                    } else {
                        String k = (String) value();
                        peek();
                        i++;
                        map.put(k, value());
                    }
                    if (peek() == ',') i++;
                }
                i++;
                return c == '{' ? map : list;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        ch = s.charAt(++i);
                        if (ch == 'u') {
                            ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                            i += 4;
                        } else {
                            ch = ch == 'n' ? '\n' : ch == 't' ? '\t' : ch == 'r' ? '\r' : ch == 'b' ? '\b' : ch == 'f' ? '\f' : ch;
                        }
                    }
                    b.append(ch);
                }
                i++;
                return b.toString();
            }
            int start = i;
            while (i < s.length() && "+-.eE0123456789truefalsn".indexOf(s.charAt(i)) >= 0) i++;
            String t = s.substring(start, i);
            if (t.equals("null")) return null;
            if (t.equals("true") || t.equals("false")) return Boolean.valueOf(t);
            return t.matches("-?\\d+") ? (Object) Long.valueOf(t) : (Object) Double.valueOf(t);
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v instanceof Map || v instanceof List) {
                boolean map = v instanceof Map;
                b.append(map ? '{' : '[');
                int n = 0;
                for (Object e : map ? ((Map<?, ?>) v).entrySet() : (List<?>) v) {
                    if (n++ > 0) b.append(',');
                    if (map) {
                        write(b, ((Map.Entry<?, ?>) e).getKey());
                        b.append(':');
                        write(b, ((Map.Entry<?, ?>) e).getValue());
                    } else {
                        write(b, e);
                    }
                }
                b.append(map ? '}' : ']');
            } else if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else {
                b.append(v);
            }
        }
    }
}
