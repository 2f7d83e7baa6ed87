/*
 * A stand-in for the catalogue's REST server, for running and testing the app here.
 *
 * It answers the app's eapi calls on 127.0.0.1 only and never contacts another host. Users and
 * their lists live in memory (fresh on each start); books come from books.json. Mail a real server
 * would send (codes, books sent to e-mail or Kindle) and each user's encrypted sign-in token are
 * printed on the console.
 *
 * Start: mvn -q -f stubs/server/pom.xml compile exec:java   (port: -Dstub.port=N or STUB_PORT,
 * default 8080; lists answered without a limit come in pages of -Dstub.pageSize=N, default 50;
 * files up to -Dstub.mailLimit=N bytes, default 256, are sent by e-mail; the update check offers
 * -Dstub.appVersion=NAME with -Dstub.appVersionCode=N, default the app's own 1.11.3 and 113). In
 * tests: StubServer.start(0), then baseUrl(), lastCode(email), setPageSize(n), setAppVersion(name,
 * code), stop().
 */
package stubserver;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.Catalogue.map;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.*;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import stubserver.Catalogue.Book;

public final class StubServer {
    static final String APP_VERSION = "1.11.3";
    static final int APP_VERSION_CODE = 113, MAIL_LIMIT = 256;
    static final String SUPPORT_EMAIL = "support@localhost";
    static final String MAINTENANCE = "The library is under maintenance. Please come back later.";
    static final int PAGE_SIZE = 50, TOP_SIZE = 10, MAX_ATTEMPTS = 5, PREMIUM_DAYS = 30;
    static final int BASIC_DOWNLOADS = 10, PREMIUM_DOWNLOADS = 100;
    static final String[][] FEATURES = {
        {"download_history", "Download history"}, {"send_to_email", "Send to e-mail"},
        {"send_to_gdrive", "Send to cloud drive"}, {"telegram_bot", "Chat bot"},
        {"recomendations", "Recommendations"}, {"send_to_kindle", "Send to Kindle"},
        {"converter", "Format converter"}, {"one_click_download", "One-click download"},
        {"search_results", "Extended search results"}};
    static final Set<String> BASIC_FEATURES = Set.of("download_history", "send_to_email", "recomendations");
    /** The day's download count starts again at midnight in this zone, as the app counts down. */
    static final ZoneId ZONE = ZoneId.of("Europe/Moscow");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** The key the app's RegistrationViewModel decrypts sign-in tokens with (AES, zero IV). */
    static final byte[] TOKEN_KEY = Base64.getDecoder().decode("Z3ZjeXBpdGpwc3ZkbG1lbg==");
    static final Pattern BOOK_PATH =
            Pattern.compile("/eapi/book/(\\d{1,9})/(\\w+)(?:/(similar|formats|file|read|send-to-(\\w+)))?");
    static final Pattern USER_BOOK_PATH = Pattern.compile("/eapi/user/book/(\\d{1,9})/(save|unsave|delete)");
    static final Pattern FILE_PATH = Pattern.compile("/dl/(\\d{1,9})/(\\w+)");
    static final Pattern COVER_PATH = Pattern.compile("/covers/(\\d{1,9})\\.png");
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private static final class User {
        int id, downloadsToday;
        String email, name, kindle, salt, passwordHash, key, authToken;
        boolean confirmed, bannerHidden;
        LocalDate day;
        final Map<Integer, LocalDateTime> saved = new HashMap<>(), downloaded = new HashMap<>();
        final List<Donation> donations = new ArrayList<>();
    }

    private record Donation(int amount, LocalDateTime date) {}

    private record Code(String code, int userId, int[] attempts) {}

    private static final class Req {
        String method, path, base;
        Headers headers;
        User user;
        final Map<String, List<String>> params = new HashMap<>();

        String param(String name) {
            List<String> values = params.get(name);
            return values == null ? "" : values.get(0);
        }

        int number(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A repeated field's values in lower case, without the "" and "null" the app may send. */
        Set<String> values(String name) {
            Set<String> set = new HashSet<>();
            for (String v : params.getOrDefault(name, List.of())) {
                v = v.trim().toLowerCase(Locale.ROOT);
                if (!v.isEmpty() && !v.equals("null")) {
                    set.add(v);
                }
            }
            return set;
        }
    }

    private record Reply(int status, String type, byte[] body, Map<String, String> headers) {}

    /** An error answer: the status and the text the app shows. */
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Catalogue catalogue = new Catalogue();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Integer> links = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService executor;
    private boolean maintenance;
    private int pageSize = Integer.getInteger("stub.pageSize", PAGE_SIZE);
    private final int mailLimit = Integer.getInteger("stub.mailLimit", MAIL_LIMIT);
    private String appVersion = System.getProperty("stub.appVersion", APP_VERSION);
    private int appVersionCode = Integer.getInteger("stub.appVersionCode", APP_VERSION_CODE);
    private int nextUserId = 1;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(8, task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        String port = System.getProperty("stub.port", System.getenv().getOrDefault("STUB_PORT", "8080"));
        StubServer server = start(Integer.parseInt(port.trim()));
        System.out.println("Stand-in catalogue server listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    // The API for running the stand-in inside the app's tests.

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last code mailed to this address (registration, recovery or e-mail change), or null. */
    public synchronized String lastCode(String email) {
        return lastCodes.get(email(email));
    }

    /** Adds a confirmed user and returns the id. */
    public synchronized int addUser(String email, String password, String name) {
        if (byEmail(email) != null) {
            throw new IllegalArgumentException("E-mail already registered: " + email);
        }
        User u = newUser(email(email), password, name);
        u.confirmed = true;
        return u.id;
    }

    /** The remix_userkey of a user, as a login answer gives it. */
    public synchronized String userKey(int userId) {
        return user(userId).key;
    }

    /** The text a user types or scans for token or QR sign-in, with the personal domains it names. */
    public synchronized String encryptedToken(int userId, String... domains) {
        StringBuilder plain = new StringBuilder(user(userId).authToken);
        for (String domain : domains) {
            plain.append(';').append(domain);
        }
        return encryptToken(plain.toString());
    }

    /** Records a donation, which makes the user premium for PREMIUM_DAYS days. */
    public synchronized void donate(int userId, int amount) {
        user(userId).donations.add(new Donation(amount, now()));
    }

    /** The page size of lists the app asks for without a limit. */
    public synchronized void setPageSize(int size) {
        pageSize = size;
    }

    /** The app version the update check offers. */
    public synchronized void setAppVersion(String name, int code) {
        appVersion = name;
        appVersionCode = code;
    }

    public synchronized void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** Every request so far, as "METHOD /path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /**
     * The app's token format: Base64 of AES/CBC/PKCS5Padding with a zero IV. The plain text is
     * "authToken[;domain...]"; this server adds no domains, as the app would call them over https.
     */
    public static String encryptToken(String authToken) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(TOKEN_KEY, "AES"), new IvParameterSpec(new byte[16]));
            return Base64.getEncoder().encodeToString(cipher.doFinal(authToken.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // Requests.

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Req r = new Req();
            URI uri = exchange.getRequestURI();
            r.method = exchange.getRequestMethod();
            r.path = uri.getRawPath();
            r.headers = exchange.getRequestHeaders();
            String host = r.headers.getFirst("Host");
            r.base = "http://" + (host != null && host.matches("[\\w.:\\[\\]-]+") ? host : "127.0.0.1:" + port()) + "/";
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            Reply reply;
            synchronized (this) {
                requests.add(r.method + " " + r.path);
                try {
                    form(uri.getRawQuery(), r.params);
                    form(body, r.params);
                    r.user = identify(r.headers);
                    reply = route(r);
                } catch (Fail f) {
                    int maintenance = f.status == 503 ? 1 : 0;
                    reply = json(f.status, map("success", 0, "error", f.getMessage(), "maintenance", maintenance));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = json(500, map("success", 0, "error", "Server error: " + e, "maintenance", 0));
                }
            }
            System.out.println(r.method + " " + r.path + " -> " + reply.status());
            Headers out = exchange.getResponseHeaders();
            out.set("Content-Type", reply.type());
            reply.headers().forEach(out::set);
            exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            exchange.getResponseBody().write(reply.body());
        }
    }

    private static void form(String text, Map<String, List<String>> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8);
                params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
    }

    /** The user named by the remix-userid / remix-userkey headers, or else by the cookie. */
    private User identify(Headers headers) {
        for (String id : headers.getOrDefault("remix-userid", List.of())) {
            for (String key : headers.getOrDefault("remix-userkey", List.of())) {
                User u = session(id, key);
                if (u != null) {
                    return u;
                }
            }
        }
        Map<String, String> cookies = new HashMap<>();
        for (String header : headers.getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    cookies.put(part.substring(0, eq).trim().toLowerCase(Locale.ROOT), part.substring(eq + 1).trim());
                }
            }
        }
        return session(cookies.get("remix_userid"), cookies.get("remix_userkey"));
    }

    private User session(String id, String key) {
        if (id == null || key == null || key.isBlank() || !id.trim().matches("\\d{1,9}")) {
            return null;
        }
        User u = users.get(Integer.parseInt(id.trim()));
        return u != null && u.key.equals(key.trim()) ? u : null;
    }

    private Reply route(Req r) {
        Matcher m = COVER_PATH.matcher(r.path);
        if (m.matches() && catalogue.find(Integer.parseInt(m.group(1))) != null) {
            Book b = catalogue.find(Integer.parseInt(m.group(1)));
            return new Reply(200, "image/png", Catalogue.cover(b), Map.of("Cache-Control", "max-age=86400"));
        }
        if (maintenance) {
            throw new Fail(503, MAINTENANCE);
        }
        switch (r.method + " " + r.path) {
            case "GET /": return json(hosts(r));
            case "GET /login": case "GET /eapi/info/ok": return ok();
            case "POST /login": case "POST /eapi/user/login": return login(r);
            case "GET /eapi/info/android-app":
                return json(map("latestVersion", appVersion, "latestVersionCode", appVersionCode,
                        "url", r.base + "app.apk", "releaseNotes", List.of("Version " + appVersion)));
            case "GET /app.apk": return appFile();
            case "GET /eapi/info/service":
                return json(map("success", 1, "service", map("supportEmail", SUPPORT_EMAIL)));
            case "GET /eapi/info": return info(r);
            case "GET /eapi/info/languages": return json(map("success", 1, "languages", catalogue.languages()));
            case "GET /eapi/info/extensions": return json(map("success", 1, "extensions", catalogue.extensions()));
            case "GET /eapi/info/domains": return json(map("success", 1, "domains", hosts(r), "main", r.base));
            case "GET /eapi/info/plans":
                return json(map("success", 1, "plans", map("basic", plan(false), "premium", plan(true),
                        "limits", List.of("Basic: " + BASIC_DOWNLOADS + " downloads a day",
                                "Premium: " + PREMIUM_DOWNLOADS + " downloads a day for " + PREMIUM_DAYS
                                        + " days after a donation"))));
            case "POST /eapi/book/search": return search(r);
            case "GET /eapi/book/most-popular": return minBooks(r, sorted(catalogue.order("popular", "", null)));
            case "GET /eapi/book/recently": return minBooks(r, sorted(catalogue.order("date", "", null)));
            case "GET /eapi/user/book/recommended": return recommended(r);
            case "POST /eapi/user/token-sign-in":
                throw new Fail(400, "Sign-in with an outside account is not available on this server.");
            case "POST /eapi/user/registration": return register(r);
            case "POST /eapi/user/email/confirmation/resend": return resend(r);
            case "POST /eapi/user/email/confirmation": return confirm(r);
            case "POST /eapi/user/send-code": return sendCode(r);
            case "POST /eapi/user/password-recovery": return recover(r);
            case "GET /eapi/user/profile": return json(userListing(need(r)));
            case "POST /eapi/user/update": return update(r);
            case "GET /eapi/user/donations": return donations(need(r));
            case "GET /eapi/user/book/saved": return userBooks(r, need(r).saved, "saved");
            case "GET /eapi/user/book/downloaded": return userBooks(r, need(r).downloaded, "downloaded");
            case "GET /eapi/user/hide-banner": need(r).bannerHidden = true; return ok();
            default: break;
        }
        if (r.method.equals("GET") && (m = USER_BOOK_PATH.matcher(r.path)).matches()) {
            return userBook(need(r), Integer.parseInt(m.group(1)), m.group(2));
        }
        if (r.method.equals("GET") && (m = BOOK_PATH.matcher(r.path)).matches()) {
            Book b = catalogue.find(Integer.parseInt(m.group(1)), m.group(2));
            if (b == null) {
                throw new Fail(404, "There is no such book.");
            }
            String action = Objects.requireNonNullElse(m.group(3), "");
            if (action.isEmpty()) {
                return json(map("success", 1, "book", bookJson(r, b)));
            } else if (action.equals("similar")) {
                return minBooks(r, catalogue.similar(b));
            } else if (action.equals("formats")) {
                return json(map("success", 1, "books", catalogue.formats(b).stream().map(f -> map("id", f.id,
                        "hash", f.hash, "extension", f.extension, "filesize", f.file.length,
                        "filesizeString", Catalogue.size(f.file.length))).toList()));
            } else if (action.equals("file")) {
                return fileLink(r, b);
            } else if (action.equals("read")) {
                return read(need(r), b);
            }
            return sendTo(need(r), b, m.group(4));
        }
        if (r.method.equals("GET") && (m = FILE_PATH.matcher(r.path)).matches()) {
            return file(r, catalogue.find(Integer.parseInt(m.group(1)), m.group(2)));
        }
        throw new Fail(404, "Not found: " + r.method + " " + r.path);
    }

    // Users, codes and sessions.

    private Reply login(Req r) {
        String token = r.param("auth_token").trim();
        User u;
        if (!token.isEmpty()) {
            u = users.values().stream().filter(x -> x.authToken.equals(token)).findFirst().orElse(null);
            if (u == null) {
                throw new Fail(400, "This sign-in token is not valid.");
            }
        } else {
            u = checkLogin(r.param("email"), r.param("password"));
            printToken(u);
        }
        return json(userListing(u));
    }

    private Reply register(Req r) {
        String email = email(r.param("email"));
        String password = r.param("password");
        checkEmail(email);
        checkPassword(password);
        User u = byEmail(email);
        if (u != null && u.confirmed) {
            throw new Fail(400, "This e-mail is already registered.");
        }
        if (u == null) {
            u = newUser(email, password, r.param("name"));
        } else {
            setPassword(u, password);
            u.name = name(r.param("name"), email);
        }
        issueCode("registration", email, u.id);
        return ok();
    }

    /** With an e-mail: resend a pending registration's code. Without: the signed-in user's. */
    private Reply resend(Req r) {
        if (r.param("email").isBlank()) {
            User u = need(r);
            issueCode("registration", u.email, u.id);
            return ok();
        }
        User u = checkLogin(r.param("email"), r.param("password"));
        if (u.confirmed) {
            throw new Fail(400, "This e-mail is already confirmed.");
        }
        issueCode("registration", u.email, u.id);
        return ok();
    }

    private Reply confirm(Req r) {
        User u = checkLogin(r.param("email"), r.param("password"));
        checkCode("registration", u.email, r.param("code"), u.id);
        u.confirmed = true;
        printToken(u);
        return json(userListing(u));
    }

    private Reply sendCode(Req r) {
        String action = r.param("verifyAction");
        String email = email(r.param("email"));
        if (action.equals("passwordRecovery")) {
            User u = byEmail(email);
            if (u == null) {
                throw new Fail(400, "There is no account with this e-mail.");
            }
            issueCode(action, email, u.id);
        } else if (action.equals("changeEmail")) {
            User u = need(r);
            checkEmail(email);
            if (byEmail(email) != null) {
                throw new Fail(400, "This e-mail is already in use.");
            }
            issueCode(action, email, u.id);
        } else {
            throw new Fail(400, "Unknown verifyAction: " + action);
        }
        return ok();
    }

    private Reply recover(Req r) {
        String email = email(r.param("email"));
        User u = byEmail(email);
        if (u == null) {
            throw new Fail(400, "There is no account with this e-mail.");
        }
        checkCode("passwordRecovery", email, r.param("verifyCode"), u.id);
        u.confirmed = true;
        printToken(u);
        return json(userListing(u));
    }

    /** Applies the fields given; an empty field leaves its value as it is. */
    private Reply update(Req r) {
        User u = need(r);
        String email = email(r.param("email"));
        String password = r.param("password");
        String name = r.param("name").trim();
        String kindle = email(r.param("kindle_email"));
        if (!password.isEmpty()) {
            checkPassword(password);
        }
        if (!kindle.isEmpty() && !EMAIL.matcher(kindle).matches()) {
            throw new Fail(400, "Please enter a valid Kindle e-mail.");
        }
        boolean newEmail = !email.isEmpty() && !email.equals(u.email);
        if (newEmail) {
            checkEmail(email);
            if (byEmail(email) != null) {
                throw new Fail(400, "This e-mail is already in use.");
            }
            if (r.param("verifyCode").isBlank()) {
                throw new Fail(400, "Please enter the code sent to " + email + ".");
            }
            checkCode("changeEmail", email, r.param("verifyCode"), u.id);
            u.email = email;
        }
        if (!password.isEmpty()) {
            setPassword(u, password);
        }
        if (!name.isEmpty()) {
            u.name = name;
        }
        if (!kindle.isEmpty()) {
            u.kindle = kindle;
        }
        return json(userListing(u));
    }

    private User newUser(String email, String password, String name) {
        User u = new User();
        u.id = nextUserId++;
        u.email = email;
        u.name = name(name, email);
        u.key = randomHex(16);
        u.authToken = randomHex(12);
        setPassword(u, password);
        users.put(u.id, u);
        return u;
    }

    private void setPassword(User u, String password) {
        u.salt = randomHex(8);
        u.passwordHash = Catalogue.sha256(u.salt + password);
    }

    private User checkLogin(String email, String password) {
        User u = byEmail(email);
        if (u == null || !u.passwordHash.equals(Catalogue.sha256(u.salt + password))) {
            throw new Fail(400, "Incorrect e-mail or password.");
        }
        return u;
    }

    private void issueCode(String action, String email, int userId) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(action + " " + email, new Code(code, userId, new int[1]));
        lastCodes.put(email, code);
        mail(email, action + " code " + code);
    }

    private void checkCode(String action, String email, String code, int userId) {
        Code c = codes.get(action + " " + email);
        if (c == null || c.userId() != userId) {
            throw new Fail(400, "There is no code for this e-mail. Please ask for a new one.");
        }
        if (c.attempts()[0] >= MAX_ATTEMPTS) {
            throw new Fail(400, "max_attempts");
        }
        if (!c.code().equals(code.trim())) {
            throw new Fail(400, ++c.attempts()[0] >= MAX_ATTEMPTS ? "max_attempts" : "Wrong code.");
        }
        codes.remove(action + " " + email);
    }

    private User need(Req r) {
        if (r.user == null) {
            throw new Fail(401, "Please sign in.");
        }
        return r.user;
    }

    private User user(int id) {
        User u = users.get(id);
        if (u == null) {
            throw new IllegalArgumentException("No user " + id);
        }
        return u;
    }

    private User byEmail(String email) {
        String wanted = email(email);
        return users.values().stream().filter(u -> u.email.equals(wanted)).findFirst().orElse(null);
    }

    private static String email(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String name(String name, String email) {
        return name == null || name.isBlank() ? email.substring(0, email.indexOf('@')) : name.trim();
    }

    private static void checkEmail(String email) {
        if (!EMAIL.matcher(email).matches()) {
            throw new Fail(400, "Please enter a valid e-mail.");
        }
    }

    private static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 32) {
            throw new Fail(400, "The password must be 6 to 32 characters long.");
        }
    }

    private LocalDateTime premiumUntil(User u) {
        return u.donations.stream().map(d -> d.date().plusDays(PREMIUM_DAYS)).filter(d -> d.isAfter(now()))
                .max(Comparator.naturalOrder()).orElse(null);
    }

    private boolean allows(User u, String feature) {
        return premiumUntil(u) != null || BASIC_FEATURES.contains(feature);
    }

    private int downloadLimit(User u) {
        return premiumUntil(u) != null ? PREMIUM_DOWNLOADS : BASIC_DOWNLOADS;
    }

    private int downloadsToday(User u) {
        LocalDate today = LocalDate.now(ZONE);
        if (!today.equals(u.day)) {
            u.day = today;
            u.downloadsToday = 0;
        }
        return u.downloadsToday;
    }

    private Map<String, Object> userListing(User u) {
        LocalDateTime until = premiumUntil(u);
        long active = u.donations.stream().filter(d -> d.date().plusDays(PREMIUM_DAYS).isAfter(now())).count();
        return map("success", 1, "user", map("id", u.id, "email", u.email, "name", u.name, "kindle_email", u.kindle,
                "remix_userkey", u.key, "donations_active", (int) active,
                "donations_expire", until == null ? null : DATE.format(until), "downloads_today", downloadsToday(u),
                "downloads_limit", downloadLimit(u), "confirmed", u.confirmed ? 1 : 0, "personalDomains", List.of(),
                "isPremium", until != null ? 1 : 0));
    }

    private Reply donations(User u) {
        return json(map("success", 1, "donations", u.donations.stream()
                .map(d -> map("amount", d.amount(), "refunded", 0, "date", DATE.format(d.date()))).toList()));
    }

    private static Map<String, Object> plan(boolean premium) {
        Map<String, Object> plan = map(
                "downloads", map("title", "Downloads per day", "value", premium ? PREMIUM_DOWNLOADS : BASIC_DOWNLOADS),
                "download_speed", map("title", "Download speed", "value", premium ? "fast" : "normal"));
        for (String[] f : FEATURES) {
            plan.put(f[0], map("title", f[1], "value", premium || BASIC_FEATURES.contains(f[0])));
        }
        return plan;
    }

    private void printToken(User u) {
        System.out.println("[sign-in token for " + u.email + "] " + encryptToken(u.authToken));
    }

    private void mail(String to, String text) {
        System.out.println("[mail to " + to + "] " + text);
    }

    // Books.

    private Reply info(Req r) {
        int books = catalogue.books.size();
        String banner = r.user != null && r.user.bannerHidden ? null : "<b>" + books + " books</b> in "
                + catalogue.languages().size() + " languages on this local catalogue.";
        return json(map("success", 1, "banner", banner, "books", String.valueOf(books), "articles", "0"));
    }

    private Reply search(Req r) {
        Catalogue.Found found = catalogue.search(r.param("message"), r.number("yearFrom", 0), r.number("yearTo", 0),
                r.values("languages[]"), r.values("extensions[]"), r.number("e", 0) == 1,
                r.param("order").isBlank() ? "popular" : r.param("order").trim());
        Map<String, Object> page = page(r, found.books(), b -> bookJson(r, b));
        page.put("exactBooksCount", found.exact());
        return json(page);
    }

    /** Books like those the user saved or downloaded (same author, then language), most popular first. */
    private Reply recommended(Req r) {
        User u = need(r);
        Set<Integer> seen = new HashSet<>(u.saved.keySet());
        seen.addAll(u.downloaded.keySet());
        Set<String> authors = new HashSet<>();
        Set<String> languages = new HashSet<>();
        seen.stream().map(catalogue::find).filter(Objects::nonNull).forEach(b -> {
            authors.add(b.author);
            languages.add(b.language);
        });
        Comparator<Book> rank = Comparator.comparingInt(
                b -> authors.contains(b.author) ? 0 : languages.contains(b.language) ? 1 : 2);
        return minBooks(r, catalogue.books.stream().filter(b -> !seen.contains(b.id))
                .sorted(rank.thenComparing(catalogue.order("popular", "", null))).toList());
    }

    private Reply userBook(User u, int id, String action) {
        if (action.equals("save")) {
            if (catalogue.find(id) == null) {
                throw new Fail(404, "There is no such book.");
            }
            u.saved.putIfAbsent(id, now());
        } else if (action.equals("unsave")) {
            u.saved.remove(id);
        } else {
            u.downloaded.remove(id);
        }
        return ok();
    }

    private Reply userBooks(Req r, Map<Integer, LocalDateTime> list, String kind) {
        String order = r.param("order").trim();
        Comparator<Book> byDate = Comparator.comparing(b -> list.get(b.id));
        Comparator<Book> sort = order.equals(kind + "_dateA") ? byDate.thenComparingInt(b -> b.id)
                : catalogue.order(order, "", byDate.reversed());
        List<Book> books = list.keySet().stream().map(catalogue::find).filter(Objects::nonNull).sorted(sort).toList();
        return json(page(r, books, b -> {
            Map<String, Object> json = bookJson(r, b);
            if (kind.equals("downloaded")) {
                json.put("date_download", DATE.format(list.get(b.id)));
            }
            return json;
        }));
    }

    /** Checks the day's quota, records the download and gives a link to the file. */
    private Reply fileLink(Req r, Book b) {
        User u = need(r);
        Map<String, Object> file = map("description", b.title, "author", b.author, "extension", b.extension);
        boolean allowed = downloadsToday(u) < downloadLimit(u);
        file.put("allowDownload", allowed);
        if (allowed) {
            u.downloadsToday++;
            u.downloaded.put(b.id, now());
            b.downloads++;
            String token = randomHex(16);
            links.put(token, b.id);
            file.put("downloadLink", r.base + "dl/" + b.id + "/" + b.hash + "?t=" + token);
        }
        return json(map("success", 1, "file", file));
    }

    /** The file's bytes, for a link this server gave or for a user who downloaded the book. */
    private Reply file(Req r, Book b) {
        if (b == null) {
            throw new Fail(404, "There is no such book.");
        }
        boolean downloaded = r.user != null && r.user.downloaded.containsKey(b.id);
        if (!Objects.equals(links.get(r.param("t")), b.id) && !downloaded) {
            throw new Fail(401, "Please sign in to download this file.");
        }
        String name = b.title + "." + b.extension;
        String disposition = "attachment; filename=\"" + name.replaceAll("[^\\x20-\\x7e]|\"", "_")
                + "\"; filename*=UTF-8''" + URLEncoder.encode(name, UTF_8).replace("+", "%20");
        return new Reply(200, Catalogue.contentType(b.extension), b.file,
                Map.of("Content-Disposition", disposition, "Cache-Control", "no-store"));
    }

    /** The online reader's page of a book in a format a browser shows. */
    private Reply read(User u, Book b) {
        if (!Catalogue.readOnline(b)) {
            throw new Fail(404, "This book cannot be read online.");
        }
        return new Reply(200, "text/html; charset=utf-8", Catalogue.readPage(b), Map.of("Cache-Control", "no-store"));
    }

    /** The package the update check offers: a small file naming its version. */
    private Reply appFile() {
        byte[] body = ("Stand-in app package, version " + appVersion + " (" + appVersionCode + ")\n").getBytes(UTF_8);
        return new Reply(200, "application/vnd.android.package-archive", body,
                Map.of("Content-Disposition", "attachment; filename=\"app.apk\"", "Cache-Control", "no-store"));
    }

    private Reply sendTo(User u, Book b, String type) {
        String to;
        if (type.equals("kindle")) {
            if (!allows(u, "send_to_kindle")) {
                throw new Fail(400, "Sending to Kindle is part of the premium plan.");
            }
            if (u.kindle == null) {
                throw new Fail(400, "Please set your Kindle e-mail in the profile first.");
            }
            if (!Catalogue.toKindle(b)) {
                throw new Fail(400, "Kindle does not take " + b.extension + " files.");
            }
            to = u.kindle;
        } else if (type.equals("email")) {
            if (b.file.length > mailLimit) {
                throw new Fail(400, "The file is too big to send by e-mail.");
            }
            to = u.email;
        } else {
            throw new Fail(404, "Cannot send to " + type + ".");
        }
        mail(to, "attached: " + b.title + "." + b.extension + " (" + Catalogue.size(b.file.length) + ")");
        return ok();
    }

    private List<Book> sorted(Comparator<Book> order) {
        return catalogue.books.stream().sorted(order).toList();
    }

    private Reply minBooks(Req r, List<Book> books) {
        return json(map("success", 1, "books",
                books.stream().limit(TOP_SIZE).map(b -> Catalogue.minJson(b, r.base)).toList()));
    }

    private Map<String, Object> bookJson(Req r, Book b) {
        Map<String, Object> json = Catalogue.json(b, r.base);
        json.put("_isUserSavedBook", r.user != null && r.user.saved.containsKey(b.id));
        json.put("sendToEmailAvailable", b.file.length <= mailLimit);
        return json;
    }

    private Map<String, Object> page(Req r, List<Book> books, Function<Book, Map<String, Object>> toJson) {
        int limit = Math.min(Math.max(r.number("limit", pageSize), 1), 100);
        int current = Math.max(r.number("page", 1), 1);
        int pages = Math.max(1, (books.size() + limit - 1) / limit);
        int from = (int) Math.min(books.size(), (current - 1L) * limit);
        List<Book> shown = books.subList(from, Math.min(books.size(), from + limit));
        return map("success", 1, "books", shown.stream().map(toJson).toList(),
                "pagination", map("limit", limit, "current", current, "before", current > 1 ? current - 1 : 0,
                        "next", current < pages ? current + 1 : 0, "total_items", books.size(), "total_pages", pages));
    }

    // Answers.

    private static List<Map<String, Object>> hosts(Req r) {
        return List.of(map("domain", r.base, "contentAvailable", true, "premium", false, "isRedirector", true));
    }

    private static Reply ok() {
        return json(map("success", 1));
    }

    private static Reply json(Object body) {
        return json(200, body);
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", Catalogue.JSON.toJson(body).getBytes(UTF_8),
                Map.of("Cache-Control", "no-store"));
    }

    private LocalDateTime now() {
        return LocalDateTime.now(ZONE).withNano(0);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }
}
