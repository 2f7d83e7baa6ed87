/*
 * The books of the stand-in for the catalogue's REST server (see StubServer): read from
 * books.json beside this class, matched and sorted for searches, and written as the JSON objects
 * the app reads. Covers and files are made from each book's own data.
 */
package stubserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.*;
import javax.imageio.ImageIO;

final class Catalogue {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** One book file: a row of books.json with its hash, file bytes and (once asked for) cover. */
    static final class Book {
        int id, year, pages, downloads, color;
        String title, author, volume, edition, publisher, series, identifier, language, extension;
        String description, added, hash, text;
        final List<Integer> similar = new ArrayList<>();
        byte[] file, cover;
    }

    /** Search result: exact-phrase matches first, then the other matches. */
    record Found(List<Book> books, int exact) {}

    final List<Book> books = new ArrayList<>();

    Catalogue() {
        try (InputStream in = Catalogue.class.getResourceAsStream("books.json")) {
            for (Object row : (List<?>) JSON.fromJson(new String(in.readAllBytes(), UTF_8))) {
                books.add(book((Map<?, ?>) row));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Book book(Map<?, ?> row) {
        Book b = new Book();
        b.id = ((Number) row.get("id")).intValue();
        b.year = ((Number) row.get("year")).intValue();
        b.pages = ((Number) row.get("pages")).intValue();
        b.downloads = ((Number) row.get("downloads")).intValue();
        b.color = Integer.parseInt(((String) row.get("color")).substring(1), 16);
        b.title = (String) row.get("title");
        b.author = (String) row.get("author");
        b.volume = (String) row.get("volume");
        b.edition = (String) row.get("edition");
        b.publisher = (String) row.get("publisher");
        b.series = (String) row.get("series");
        b.identifier = (String) row.get("identifier");
        b.language = ((String) row.get("language")).toLowerCase(Locale.ROOT);
        b.extension = ((String) row.get("extension")).toLowerCase(Locale.ROOT);
        b.description = (String) row.get("description");
        b.added = (String) row.get("added");
        if (row.get("similar") != null) {
            for (Object id : (List<?>) row.get("similar")) {
                b.similar.add(((Number) id).intValue());
            }
        }
        b.hash = sha256(b.id + " " + b.title + " " + b.extension).substring(0, 10);
        b.text = String.join("\n", b.title, b.author, orEmpty(b.publisher), orEmpty(b.series),
                orEmpty(b.identifier)).toLowerCase(Locale.ROOT);
        // Whatever the extension, the served file is this short UTF-8 text summary of the row, so
        // a "pdf" or "epub" here is plain text sent under that format's content type, and the
        // listed sizes and the filesize sorts measure this text, where a real catalogue serves
        // each book's own file.
        b.file = String.join("\n", b.title, b.author, orEmpty(b.publisher) + " " + b.year,
                "Format: " + b.extension.toUpperCase(Locale.ROOT), "", b.description, "").getBytes(UTF_8);
        return b;
    }

    Book find(int id) {
        return books.stream().filter(b -> b.id == id).findFirst().orElse(null);
    }

    Book find(int id, String hash) {
        Book b = find(id);
        return b != null && b.hash.equals(hash) ? b : null;
    }

    Found search(String message, int yearFrom, int yearTo, Set<String> languages,
            Set<String> extensions, boolean exactOnly, String order) {
        String phrase = message.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
        String[] words = phrase.isEmpty() ? new String[0] : phrase.split(" ");
        List<Book> exact = new ArrayList<>();
        List<Book> other = new ArrayList<>();
        for (Book b : books) {
            if (yearFrom > 0 && b.year < yearFrom || yearTo > 0 && b.year > yearTo
                    || !languages.isEmpty() && !languages.contains(b.language)
                    || !extensions.isEmpty() && !extensions.contains(b.extension)) {
                continue;
            }
            if (b.text.contains(phrase)) {
                exact.add(b);
            } else if (!exactOnly && words.length > 0 && Arrays.stream(words).allMatch(b.text::contains)) {
                other.add(b);
            }
        }
        Comparator<Book> sort = order(order, phrase, null);
        exact.sort(sort);
        other.sort(sort);
        int count = exact.size();
        exact.addAll(other);
        return new Found(exact, count);
    }

    /** The app's sort keys; an unknown one sorts by fallback, or by downloads when that is null. */
    Comparator<Book> order(String order, String phrase, Comparator<Book> fallback) {
        Comparator<Book> popular = Comparator.comparingInt(b -> -b.downloads);
        Comparator<Book> titleA = Comparator.comparing(b -> b.title, String.CASE_INSENSITIVE_ORDER);
        Comparator<Book> sort;
        switch (order) {
            case "popular": sort = popular; break;
            case "bestmatch":
                sort = Comparator.<Book>comparingInt(b -> -relevance(b, phrase)).thenComparing(popular);
                break;
            case "date": sort = Comparator.comparing((Book b) -> b.added).reversed(); break;
            case "titleA": sort = titleA; break;
            case "title": sort = titleA.reversed(); break;
            case "year": sort = Comparator.comparingInt(b -> -b.year); break;
            case "filesize": sort = Comparator.comparingInt(b -> -b.file.length); break;
            case "filesizeA": sort = Comparator.comparingInt(b -> b.file.length); break;
            default: sort = fallback != null ? fallback : popular;
        }
        return sort.thenComparingInt(b -> b.id);
    }

    private static int relevance(Book b, String phrase) {
        String title = b.title.toLowerCase(Locale.ROOT);
        String author = b.author.toLowerCase(Locale.ROOT);
        int score = !phrase.isEmpty() && title.contains(phrase) ? 10 : 0;
        for (String word : phrase.split(" ")) {
            score += word.isEmpty() ? 0 : title.contains(word) ? 3 : author.contains(word) ? 2
                    : b.text.contains(word) ? 1 : 0;
        }
        return score;
    }

    /** The book's listed links, then books by the same author or sharing a title word. */
    List<Book> similar(Book book) {
        List<Book> list = new ArrayList<>();
        for (int id : book.similar) {
            Book b = find(id);
            if (b != null) {
                list.add(b);
            }
        }
        Set<String> words = titleWords(book);
        for (Book b : books) {
            if (b.author.equals(book.author) || !Collections.disjoint(words, titleWords(b))) {
                list.add(b);
            }
        }
        list.removeIf(b -> b.title.equalsIgnoreCase(book.title) && b.author.equals(book.author));
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /** The other files of the same work. */
    List<Book> formats(Book book) {
        return books.stream().filter(b -> b.id != book.id && b.title.equalsIgnoreCase(book.title)
                && b.author.equals(book.author)).toList();
    }

    private static Set<String> titleWords(Book b) {
        Set<String> words = new HashSet<>();
        for (String w : b.title.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (w.length() > 3) {
                words.add(w);
            }
        }
        return words;
    }

    Map<String, String> languages() {
        Map<String, String> names = new TreeMap<>();
        for (Book b : books) {
            names.put(b.language, b.language.substring(0, 1).toUpperCase(Locale.ROOT) + b.language.substring(1));
        }
        return names;
    }

    List<String> extensions() {
        return new ArrayList<>(new TreeSet<>(books.stream().map(b -> b.extension).toList()));
    }

    static Map<String, Object> minJson(Book b, String base) {
        return map("id", b.id, "title", b.title, "author", b.author,
                "cover", base + "covers/" + b.id + ".png", "hash", b.hash);
    }

    static Map<String, Object> json(Book b, String base) {
        Map<String, Object> m = minJson(b, base);
        m.putAll(map("volume", b.volume, "year", b.year, "edition", b.edition, "publisher", b.publisher,
                "identifier", b.identifier, "language", b.language, "extension", b.extension,
                "pages", b.pages, "filesize", (long) b.file.length, "series", b.series,
                "filesizeString", size(b.file.length), "description", b.description,
                "href", "/book/" + b.id + "/" + b.hash, "kindleAvailable", toKindle(b),
                "readOnlineAvailable", readOnline(b),
                "readOnlineUrl", readOnline(b) ? base + "eapi/book/" + b.id + "/" + b.hash + "/read" : null));
        return m;
    }

    static boolean toKindle(Book b) {
        return !b.extension.equals("fb2");
    }

    /** Formats a browser shows, so their books can be read online. */
    static boolean readOnline(Book b) {
        return b.extension.equals("txt") || b.extension.equals("pdf");
    }

    /** The online reader's page: the book's text as HTML. */
    static byte[] readPage(Book b) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(b.title) + "</title></head>"
                + "<body><pre style=\"white-space: pre-wrap\">" + html(new String(b.file, UTF_8)) + "</pre></body></html>")
                .getBytes(UTF_8);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A solid PNG in the book's colour. */
    static byte[] cover(Book b) {
        if (b.cover == null) {
            BufferedImage image = new BufferedImage(120, 180, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(b.color));
            g.fillRect(0, 0, 120, 180);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            b.cover = out.toByteArray();
        }
        return b.cover;
    }

    static String contentType(String extension) {
        switch (extension) {
            case "epub": return "application/epub+zip";
            case "pdf": return "application/pdf";
            case "mobi": return "application/x-mobipocket-ebook";
            case "fb2": return "application/x-fictionbook+xml";
            case "txt": return "text/plain; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    static String size(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        return bytes < 1024 * 1024 ? String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0)
                : String.format(Locale.ROOT, "%.1f MB", bytes / 1048576.0);
    }

    /** A JSON object from name, value pairs; null values are left out. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                m.put((String) pairs[i], pairs[i + 1]);
            }
        }
        return m;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8))) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
