package unnamed;

/** Joins URL parts with one slash between each two (TMDB image URLs: base URL, size, file path). */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String join(String... parts) {
        StringBuilder url = new StringBuilder();
        for (String part : parts) {
            if (url.length() > 0 && url.charAt(url.length() - 1) != '/' && !part.startsWith("/")) {
                url.append('/');
            } else if (url.length() > 0 && url.charAt(url.length() - 1) == '/' && part.startsWith("/")) {
                part = part.substring(1);
            }
            url.append(part);
        }
        return url.toString();
    }
}
