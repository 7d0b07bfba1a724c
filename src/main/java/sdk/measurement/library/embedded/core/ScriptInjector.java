/*
 * Inserts a given script tag string into an HTML string at the first place where one of seven
 * case-insensitive patterns matches outside the excluded ranges, and prepends it when none does.
 * The static initializer compiles the patterns once, from StringDecryptor strings, when the class
 * loads. injectScript computes the excluded ranges first. It then tries headTagPattern with the
 * before-match rewrite, then the six entries of afterPatterns in order, and returns as soon as one
 * insertion succeeds. wrapScript frames raw script content with two fixed strings before
 * delegating to injectScript.
 */
package sdk.measurement.library.embedded.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

/**
 * Has only static members, so callers in the same package use it without creating an instance.
 */
class ScriptInjector {

    /**
     * Each non-null pattern is assigned once in the static block with CASE_INSENSITIVE, so letter
     * case in the HTML does not affect matching.
     */
    private static final Pattern bodyTagPattern;
    private static final Pattern bodyTagPatternVariantA = null;
    private static final Pattern bodyTagPatternVariantB = null;
    private static final Pattern headTagPattern;
    private static final Pattern headTagPatternVariantA = null;
    private static final Pattern headTagPatternVariantB = null;
    private static final Pattern headTagPatternVariantC = null;
    private static final Pattern scriptTagPattern;
    private static final Pattern scriptTagPatternVariantA = null;
    private static final Pattern linkTagPattern;
    private static final Pattern linkTagPatternVariantA = null;
    private static final Pattern linkTagPatternVariantB = null;
    private static final Pattern formTagPattern;
    private static final Pattern formTagPatternVariantA = null;
    private static final Pattern formTagPatternVariantB = null;
    private static final Pattern formTagPatternVariantC = null;
    private static final Pattern formTagPatternVariantD = null;
    private static final Pattern imageTagPattern;
    private static final Pattern imageTagPatternVariantA = null;
    private static final Pattern imageTagPatternVariantB = null;
    private static final Pattern imageTagPatternVariantC = null;
    private static final Pattern iframeTagPattern;
    private static final Pattern iframeTagPatternVariantA = null;
    private static final Pattern iframeTagPatternVariantB = null;
    private static final Pattern iframeTagPatternVariantC = null;

    static {
        // If any pattern string failed to compile, class initialization would throw, and every
        // later use of the class would fail with it.
        bodyTagPattern = Pattern.compile(
                StringDecryptor.decryptString("270b178bfb01c52808a600af9af901c9df6e42e9baf4f873bfb6339c0bb3477c"),
                Pattern.CASE_INSENSITIVE);
        headTagPattern = Pattern.compile(
                StringDecryptor.decryptString("270b178bfb01c52808a600af9af901c9d1ca078d5306797ede2c26f648efb561"),
                Pattern.CASE_INSENSITIVE);
        scriptTagPattern = Pattern.compile(
                StringDecryptor.decryptString("2b0a192cf0b82622fd8aa6bc103240798096aa1c6ec5f1716bbc1229282521f6"),
                Pattern.CASE_INSENSITIVE);
        linkTagPattern = Pattern.compile(
                StringDecryptor.decryptString("2b0a192cf0b82622fd8aa6bc103240794710f7809f8bdf75ee485d5aa8d9ded3"),
                Pattern.CASE_INSENSITIVE);
        formTagPattern = Pattern.compile(
                StringDecryptor.decryptString("e58751a223504a62084aa1249faedabc8096aa1c6ec5f1716bbc1229282521f6"),
                Pattern.CASE_INSENSITIVE);
        imageTagPattern = Pattern.compile(
                StringDecryptor.decryptString("e58751a223504a62084aa1249faedabc4710f7809f8bdf75ee485d5aa8d9ded3"),
                Pattern.CASE_INSENSITIVE);
        iframeTagPattern = Pattern.compile(
                StringDecryptor.decryptString("2cd61e617936dc18dc300e9e9df6d2f3367a4f601ff4e0c974c0a44944c5b188"),
                Pattern.CASE_INSENSITIVE);
    }

    /**
     * Builds the full tag as prefix string + scriptContent + suffix string. String concatenation
     * turns a null scriptContent into the text null.
     */
    static String wrapScript(String scriptContent, String html) {
        String scriptTag = StringDecryptor.decryptString("e5267db671883b11adf3040941de56dc7f0e0447f2e152134a8f75972f498593")
                + scriptContent + StringDecryptor.decryptString("fc34e5a53c14626ce6178561c6a0f435");
        return injectScript(html, scriptTag);
    }

    static String injectScript(String html, String scriptTagToInject) {
        // The call under code 253 receives html and a StringBuilder string before html is used,
        // and its return value is discarded.
        ReflectionDispatcher.obfuscate(253, null,
                new Object[]{html,
                StringDecryptor.decryptString("78a9d4b13907725a04e9e2039159bd0d5cd2c7108f08a00b667e0feee3eb324f")});
        // Ranges are computed once and shared by every pattern attempt, so every pattern skips
        // matches that start inside them.
        int[][] excludedRanges = findExcludedRanges(html);

        // The capacity covers the html, the tag and 16 spare characters, so most insertions fit
        // without the builder regrowing.
        StringBuilder result = new StringBuilder(html.length() + scriptTagToInject.length() + 16);

        // headTagPattern wins whenever it has a usable match, no matter where the later patterns
        // would match.
        if (insertScriptBeforeMatch(html, result, headTagPattern, scriptTagToInject, excludedRanges)) {
            return result.toString();
        }

        // Order decides priority: the first pattern with a match outside the excluded ranges fixes
        // the position, so bodyTagPattern outranks linkTagPattern and so on down to
        // iframeTagPattern.
        Pattern[] afterPatterns = new Pattern[6];
        afterPatterns[0] = bodyTagPattern;
        afterPatterns[1] = linkTagPattern;
        afterPatterns[2] = scriptTagPattern;
        afterPatterns[3] = imageTagPattern;
        afterPatterns[4] = formTagPattern;
        afterPatterns[5] = iframeTagPattern;

        for (int i = 0; i < afterPatterns.length; i++) {
            Pattern pattern = afterPatterns[i];
            // Indexes 1 and 3 (linkTagPattern and imageTagPattern) use the before-match rewrite,
            // while indexes 0, 2, 4 and 5 insert right after the match. For example, with i = 2
            // the tag lands directly after the first usable scriptTagPattern match.
            boolean isBeforePattern = (i == 1 || i == 3);
            boolean matched = isBeforePattern
                    ? insertScriptBeforeMatch(html, result, pattern, scriptTagToInject, excludedRanges)
                    : insertAfterMatch(html, result, pattern, scriptTagToInject, excludedRanges);
            // The helpers append nothing when they return false, so result is still empty after a
            // failed attempt and can be reused for the next pattern.
            if (matched) {
                return result.toString();
            }
        }

        // When no pattern has a usable match, the tag goes at the very start; an empty html yields
        // just the tag.
        return scriptTagToInject + html;
    }

    // Collects [start, end] ranges between the opening and closing markers; an unclosed range runs to the end.
    private static int[][] findExcludedRanges(String html) {
        List<int[]> ranges = new ArrayList<>();
        int length = html.length();
        int searchFrom = 0;

        // Scanning resumes past each closing marker, so ranges come out in ascending order without
        // overlap. An empty html returns an empty array.
        while (searchFrom < length) {
            int scriptStart = html.indexOf(StringDecryptor.decryptString("59dfa2363f03a4167399b120558ec8af"), searchFrom);
            if (scriptStart < 0) {
                break;
            }

            int scriptEnd = html.indexOf(StringDecryptor.decryptString("80d12bf9104c7208962b6a88a0e40871"), scriptStart);
            if (scriptEnd < 0) {
                ranges.add(new int[]{scriptStart, length});
                break;
            }

            // The stored end is the index where the closing marker begins, not where it ends.
            ranges.add(new int[]{scriptStart, scriptEnd});
            // Skipping the closing marker's length keeps the loop from finding it again. A marker
            // found at index 40 resumes the search at 40 + n, where n is that marker's length.
            searchFrom = scriptEnd + StringDecryptor.decryptString("80d12bf9104c7208962b6a88a0e40871").length();
        }

        return ranges.toArray(new int[0][0]);
    }

    /**
     * Both bounds are inclusive: for the range [10, 50], positions 10 and 50 are excluded and 51
     * is not. A null array excludes nothing, and the ranges are scanned linearly.
     */
    private static boolean isInExcludedRange(int position, int[][] excludedRanges) {
        if (excludedRanges != null) {
            for (int[] range : excludedRanges) {
                if (position >= range[0] && position <= range[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the match's start is checked against the ranges, so a match that begins outside a range
     * but runs into one is still used. Output is written only on success.
     */
    private static boolean insertAfterMatch(String html, StringBuilder output, Pattern pattern, String content,
                                            int[][] excludedRanges) {
        Matcher matcher = pattern.matcher(html);
        int offset = 0;
        while (matcher.find(offset)) {
            int matchStart = matcher.start();
            // The next find(int) resets the matcher and starts at this match's end, so a skipped
            // match is not retried.
            offset = matcher.end();
            if (isInExcludedRange(matchStart, excludedRanges)) {
                continue;
            }
            // For a match ending at index 12, the output is html[0, 12), then content, then html
            // from index 12 onward.
            output.append(html.substring(0, matcher.end()));
            output.append(content);
            output.append(html.substring(matcher.end()));
            return true;
        }
        return false;
    }

    // Cuts the last two characters of the match and rebuilds the tag around the content using the first group.
    private static boolean insertScriptBeforeMatch(String html, StringBuilder output, Pattern pattern, String script,
                                                   int[][] excludedRanges) {
        Matcher matcher = pattern.matcher(html);
        int offset = 0;
        while (matcher.find(offset)) {
            int matchStart = matcher.start();
            offset = matcher.end();
            if (isInExcludedRange(matchStart, excludedRanges)) {
                continue;
            }
            // Copies html up to two characters short of the match end; for a match ending at 30,
            // that is html[0, 28). The pattern needs a capture group 1, because group(1) below
            // throws IndexOutOfBoundsException otherwise.
            output.append(html.substring(0, matcher.end() - 2));
            // This string is appended again after group 1 below, so it frames both the script and
            // the captured text.
            output.append(StringDecryptor.decryptString("df6e42e9baf4f873bfb6339c0bb3477c"));
            output.append(script);
            output.append(StringDecryptor.decryptString("e1a0dbe7b2bd05ff03e56662cac88b3a"));
            // A group that did not take part in the match returns null, which the builder appends
            // as the text null.
            output.append(matcher.group(1));
            output.append(StringDecryptor.decryptString("df6e42e9baf4f873bfb6339c0bb3477c"));
            output.append(html.substring(matcher.end()));
            return true;
        }
        return false;
    }
}
