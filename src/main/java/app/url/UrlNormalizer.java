package app.url;



import errors.NormalizationException;

import java.net.IDN;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import urlerrors.UrlParseException;

import urlparts.UrlComponents;
import urlparts.UrlPartNormalizer;
import urlparts.UrlParser;

public class UrlNormalizer {
    /**
     * Keys are lowercase schemes, matching the lowercasing of the parsed scheme, and a host's
     * ":port" suffix is dropped only when it equals the entry for the URL's scheme.
     */
    public static final HashMap<String, Integer> defaultPorts = new HashMap<>();

    public static class UrlParts {

    }

    static {
        defaultPorts.put("http", 80);
        defaultPorts.put("https", 443);
        defaultPorts.put("ftp", 21);
    }

    /**
     * Null or empty input is returned as is without parsing; any other input is rebuilt, or a
     * UrlParseException reports an unmatched IPv6 bracket, a bad port or a host with several
     * colons.
     */
    public static String normalizeUrl(final String url, UrlParts parts) throws UrlParseException {
        if (url == null || url.isEmpty()) {
            return url;
        }

        String urlStr = url.trim();
        if (urlStr.startsWith("//") || !urlStr.matches("^.*/")) {
            urlStr = urlStr.replaceFirst("^(?!(?:\\w+:)?//)|^//", "http://");
        }

        // Pair is an inner class of UrlParser, so every Pair here is created through this parser
        // instance.
        UrlParser parser = (UrlParser) UrlComponents.parser;
        if (urlStr == null || urlStr.isEmpty()) {
            throw new UrlParseException("raw url string is empty");
        }
        String parsedQuery = null;
        String parsedPassword = null;
        String parsedUsername = null;
        String splitPassword = null;

        // Split off the fragment
        int hashIndex = urlStr.lastIndexOf('#');
        String parsedFragment;
        // Splitting at the last '#' keeps earlier '#' in the URL: "a#b#c" gives fragment "c". An
        // empty fragment becomes null and is left out of the output.
        if (hashIndex >= 0) {
            String rawFragment = urlStr.substring(hashIndex + 1);
            parsedFragment = rawFragment.isEmpty() ? null : rawFragment;
            urlStr = urlStr.substring(0, hashIndex);
        } else {
            parsedFragment = null;
        }

        UrlComponents urlComps;
        if (urlStr.isEmpty()) {
            urlComps = new UrlComponents(null, null, null, null, null, null, null, parsedFragment, null);
        } else if ("*".equals(urlStr)) {
            urlComps = new UrlComponents(null, null, null, null, "*", null, null, parsedFragment, null);
        } else {
            // Split off the query
            int queryIndex = urlStr.indexOf('?');
            // Only the first '?' splits, so later '?' stay in the query, and a '?' at index 0
            // starts no query.
            if (queryIndex > 0) {
                String rawQuery = urlStr.substring(queryIndex + 1);
                parsedQuery = rawQuery.isEmpty() ? null : rawQuery;
                urlStr = urlStr.substring(0, queryIndex);
            }

            // Split off the scheme
            int colonIndex = urlStr.indexOf(':');
            if (colonIndex == 0) {
                throw new UrlParseException("missing scheme");
            }
            UrlParser.Pair schemeSplit;
            if (colonIndex < 0) {
                schemeSplit = parser.new Pair("", urlStr);
            } else {
                char firstChar = urlStr.charAt(0);
                if (('0' <= firstChar && firstChar <= '9') || firstChar == '+' || firstChar == '-' || firstChar == '.') {
                    schemeSplit = parser.new Pair("", urlStr);
                } else {
                    String schemePart = urlStr.substring(0, colonIndex).toLowerCase();
                    String restPart = urlStr.substring(colonIndex + 1);
                    schemeSplit = parser.new Pair(schemePart, restPart);
                }
            }
            String parsedScheme = schemeSplit.first;
            boolean hasScheme = parsedScheme != null && !parsedScheme.isEmpty();
            String rest = schemeSplit.second;

            if (hasScheme && !rest.startsWith("/")) {
                // Opaque URL such as "mailto:..."
                urlComps = new UrlComponents(parsedScheme, null, null, null, null, null, parsedQuery, parsedFragment, rest);
            } else {
                String parsedHost;
                // No authority is parsed when the rest lacks a leading "//", or when there is no
                // scheme and the rest starts with "///"; for example "http:/a/" gets no host.
                if ((!hasScheme && rest.startsWith("///")) || !rest.startsWith("//")) {
                    parsedUsername = null;
                    parsedPassword = null;
                    parsedHost = null;
                } else {
                    // Split the authority from the path
                    String authority = rest.substring(2);
                    // The authority ends at the first '/' after "//"; that '/' stays at the front
                    // of the rest so the path keeps its leading slash.
                    int slashIndex = authority.indexOf('/');
                    if (slashIndex >= 0) {
                        String authorityPart = authority.substring(0, slashIndex);
                        rest = authority.substring(slashIndex);
                        authority = authorityPart;
                    } else {
                        rest = "";
                    }

                    // Split user info from the host
                    if (!authority.isEmpty()) {
                        // Splitting at the last '@' lets '@' appear in the credentials, and
                        // splitting those at the first ':' lets ':' appear in the password:
                        // "u:p:w@x@h" gives user "u", password "p:w@x" and host "h". Without ':'
                        // the password stays null.
                        int atIndex = authority.lastIndexOf('@');
                        if (atIndex >= 0) {
                            String userInfoPart = authority.substring(0, atIndex);
                            if (userInfoPart.indexOf(':') >= 0) {
                                String[] credentials = userInfoPart.split(":", 2);
                                parsedUsername = UrlPartNormalizer.normalize(credentials[0]);
                                splitPassword = UrlPartNormalizer.normalize(credentials[1]);
                            } else {
                                parsedUsername = UrlPartNormalizer.normalize(userInfoPart);
                            }
                            authority = authority.substring(atIndex + 1);
                            parsedPassword = splitPassword;
                        } else {
                            parsedUsername = null;
                            parsedPassword = null;
                        }
                    }

                    UrlParser.Pair hostSplit;
                    if (authority.length() == 0) {
                        hostSplit = parser.new Pair("", "");
                    } else {
                        // After the last ']' only nothing, or ':' and an integer, may follow:
                        // "[::1]:8080" passes, while "[::1]x" and "[::1]:" throw.
                        if (authority.charAt(0) == '[') {
                            int closeIndex = authority.lastIndexOf(']');
                            if (closeIndex < 0) {
                                throw new UrlParseException("IPv6 detected, but missing closing ']' token");
                            }
                            String portPart = authority.substring(closeIndex + 1);
                            boolean validPort;
                            if (portPart != null && !portPart.isEmpty()) {
                                int portColon = portPart.indexOf(':');
                                if (portColon == 0) {
                                    String portNumber = portPart.substring(portColon + 1);
                                    try {
                                        Integer.valueOf(portNumber);
                                        validPort = true;
                                    } catch (NumberFormatException e) {
                                        validPort = false;
                                    }
                                } else {
                                    validPort = false;
                                }
                            } else {
                                validPort = true;
                            }
                            if (!validPort) {
                                throw new UrlParseException("invalid port");
                            }
                        } else if (authority.indexOf(':') != -1) {
                            // The -1 limit keeps a trailing empty piece, so "host:" fails on its
                            // empty port and "a:b:c" is rejected with three pieces.
                            String[] hostPort = authority.split(":", -1);
                            if (hostPort.length > 2) {
                                throw new UrlParseException(("invalid host in: " + authority));
                            }
                            if (hostPort.length == 2) {
                                try {
                                    Integer.valueOf(hostPort[1]);
                                } catch (NumberFormatException e) {
                                    throw new UrlParseException("invalid port");
                                }
                            }
                        }
                        hostSplit = parser.new Pair(UrlPartNormalizer.normalize(authority.toLowerCase()), "");
                    }
                    parsedHost = hostSplit.first;
                }
                String parsedPath;
                if (!rest.isEmpty()) {
                    parsedPath = UrlPartNormalizer.normalize(rest);
                } else {
                    parsedPath = null;
                    rest = null;
                }
                urlComps = new UrlComponents(parsedScheme, parsedUsername, parsedPassword, parsedHost, parsedPath, rest, parsedQuery, parsedFragment, null);
            }
        }

        String scheme = urlComps.scheme;
        String fragment = urlComps.fragment;
        String userInfo = urlComps.username;
        String pass = urlComps.password;
        String query = urlComps.query;
        String path = urlComps.rawPath;
        // IDN.toUnicode turns ASCII-compatible labels into Unicode, so "xn--bcher-kva.example"
        // becomes "bücher.example".
        String host = urlComps.host == null ? null : IDN.toUnicode(urlComps.host);

        if (host != null) {
            // The port is still part of the host here, so the dot is stripped only when no port
            // follows: "example.com." loses it, while "example.com.:80" under http ends as
            // "example.com.".
            host = host.replaceFirst("\\.$", "");
            Integer defPort = defaultPorts.get(scheme);
            if (defPort != null) {
                // "x.com:80" under http becomes "x.com", but under https it keeps ":80"; a scheme
                // with no entry keeps any port.
                host = host.replaceFirst(":" + defPort + "$", "");
            }
        }

        if (path != null) {
            if (!path.isEmpty() && path.charAt(0) != '/' && !path.isEmpty()) {
                path = path.substring(0, path.lastIndexOf("/") + 1) + path;
            }
            if (path == null || path.isEmpty()) {
                path = "";
            }
            if (!path.isEmpty()) {
                String[] segs = path.split("/", -1);
                if (segs.length != 0) {
                    // Resolve "." and ".." segments
                    ArrayList<String> stack = new ArrayList<>();
                    // Empty and "." segments vanish, and ".." drops the last kept segment but
                    // never climbs above the root: "/a/../../b" yields "/b".
                    for (String seg : segs) {
                        switch (seg) {
                            case "":
                            case ".":
                                break;
                            case "..":
                                if (stack.size() > 0) {
                                    stack.remove(stack.size() - 1);
                                }
                                break;
                            default:
                                stack.add(seg);
                                break;
                        }
                    }
                    String lastSeg = segs[segs.length - 1];
                    Objects.requireNonNull(lastSeg);
                    // A trailing "." or ".." adds an empty segment so the join ends in '/':
                    // "/a/b/.." gives "/a/", which the slash removal below then turns into "/a".
                    if (lastSeg.equals(".") || lastSeg.equals("..")) {
                        stack.add("");
                    }
                    StringBuilder pathBuilder = new StringBuilder("/");
                    int size = stack.size();
                    String joined;
                    if (size == 0) {
                        joined = "";
                    } else {
                        StringBuilder joiner = new StringBuilder();
                        joiner.append(stack.get(0));
                        for (int i = 1; i < size; i++) {
                            joiner.append((CharSequence) "/");
                            joiner.append(stack.get(i));
                        }
                        joined = joiner.toString();
                    }
                    path = pathBuilder.append(joined).toString();
                } else {
                    path = "";
                }
            }
            // The lookbehind leaves "://" alone while collapsing other slash runs, and the final
            // '/' is removed, so a path of just "/" becomes empty.
            path = path.replaceAll("(?<!:)/{2,}", "/").replaceFirst("/$", "");
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(scheme).append(':');
        sb.append("//");
        // User info is written only with a non-empty user name, so a password on its own is
        // dropped.
        if (userInfo != null && !userInfo.isEmpty()) {
            if (pass != null) {
                userInfo = String.format("%s:%s", userInfo, pass);
            }
            sb.append(userInfo).append('@');
        }
        if (host != null) {
            sb.append(host);
        }
        if (path != null && !path.isEmpty()) {
            sb.append(path);
        } else if ((query != null && !query.isEmpty()) || (fragment != null && !fragment.isEmpty())) {
            sb.append("/");
        }
        if (query != null && !query.isEmpty()) {
            sb.append('?').append(query);
        }

        if (fragment != null && !fragment.isEmpty()) {
            sb.append('#').append(fragment);
        }
        return sb.toString();
    }

    /**
     * Any exception from normalizeUrl, checked or runtime, is wrapped with the original kept as
     * cause; null input still returns null.
     */
    public static String normalizeUrlChecked(String url) throws NormalizationException {
        try {
            return normalizeUrl(url, null);
        } catch (Exception e) {
            throw new NormalizationException("Cannot normalize URL", e);
        }
    }

}
