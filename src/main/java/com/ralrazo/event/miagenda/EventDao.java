package com.ralrazo.event.miagenda;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrazo.event.miagenda.DB.EventsDatabase_Impl;
import com.ralrazo.event.miagenda.models.Event;
import com.microsoft.clarity.ClarityConfig;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class EventDao {
    /**
     * After the database constructor this holds the row converters, which every row-reading query
     * uses. The asset code instead invokes it as an asset callback, and the settings reader casts
     * it to a diff callback that supplies a time provider.
     */
    public Object convertersOrHandler;
    /**
     * After the database constructor this is the Room database used for every query and
     * transaction. The asset code casts the same field to an Android Context so it can open
     * packaged assets.
     */
    public Object databaseOrContext;
    /**
     * Holds the insert adapter used by insertOrUpdate. The URL helpers cast the same field to the
     * Clarity configuration to read the project id and the Cordova and Ionic flags.
     */
    public Object insertAdapterOrConfig;
    /**
     * A prepared-statement holder after construction. The settings reader casts it to a clock
     * holder just before it reads System.currentTimeMillis.
     */
    public Object firstStatementOrClock;
    /**
     * A prepared-statement holder after construction. The settings reader casts it to the object
     * whose file field points at the cached settings JSON.
     */
    public Object secondStatementOrSettingsIo;
    public Object thirdStatement;
    /**
     * Holds the update statement used by updateRepetitionExceptions. findLocalUrls casts the same
     * field to the first of its two URL-matching regexes.
     */
    public Object importIdStatementOrUrlRegex;
    /**
     * A prepared-statement holder after construction. findLocalUrls uses it as its second URL
     * regex, and currentSettings reads it as the atomic reference to the live settings.
     */
    public Object fifthStatementRegexOrSettings;
    /**
     * A prepared-statement holder after construction. The asset code uses it as the map from
     * resolved asset path to asset metadata: processLocalUrl fills it, and isModified and
     * hasModifiedDependency consult it.
     */
    public Object sixthStatementOrAssets;

    /**
     * Wires this object to one database. The insert adapter and each statement holder receive the
     * database and a distinct index. The field roles that the asset and settings methods expect
     * are not filled here.
     */
    public EventDao(EventsDatabase_Impl database) {
        this.convertersOrHandler = new ActivityComponentBuilderImpl(12);
        this.databaseOrContext = database;
        this.insertAdapterOrConfig = new EventInsertAdapter(this, database);
        this.firstStatementOrClock = new SqlQueryProvider(database, 0);
        this.secondStatementOrSettingsIo = new SqlQueryProvider(database, 1);
        this.thirdStatement = new SqlQueryProvider(database, 2);
        this.importIdStatementOrUrlRegex = new SqlQueryProvider(database, 3);
        this.fifthStatementRegexOrSettings = new SqlQueryProvider(database, 4);
        this.sixthStatementOrAssets = new SqlQueryProvider(database, 5);
        new SqlQueryProvider(database, 6);
    }

    /**
     * Leaves every field null. Any method that dereferences a field throws a NullPointerException
     * until that field is assigned the object the method casts it to.
     */
    public EventDao() {}

    /**
     * Builds the public URL of a hashed asset from fixed path segments, the configured project id,
     * a token placeholder segment and "all". The asset name is appended already encoded, so its
     * slashes become extra segments; for example, a name "css/x.css" adds two segments.
     */
    public String webAssetUrl(String assetPath) {
        String uri = Uri.parse("https://clarity.microsoft.com/").buildUpon().appendPath("app").appendPath("webasset").appendPath("v1").appendPath(((ClarityConfig) this.insertAdapterOrConfig).getProjectId()).appendPath("*clarity-playback-token-placeholder*").appendPath("all").appendEncodedPath(assetPath).build().toString();
        return uri;
    }

    /**
     * Rewrites a stylesheet so each local reference in it points at the hashed web-asset URL of
     * that file, then rehashes the new text. The result keeps the original path, asset flag and
     * timestamp, and records the rewritten references as dependencies so hasModifiedDependency can
     * invalidate it when one of them changes. Returns the input unchanged when no reference
     * qualifies.
     */
    public WebAsset rewriteCssAsset(WebAsset asset, boolean isAsset, int depth) throws IOException, NoSuchAlgorithmException {
        byte[] bytes = (byte[]) asset.data;
        Charset charset = Charsets.UTF_8;
        String content = new String(bytes, charset);
        AssetMetadata metadata = (AssetMetadata) asset.metadata;
        String path = metadata.path;
        // References are resolved against the stylesheet's parent folder, and offsets start at
        // zero because the whole text is scanned. Each reference not already cached is read,
        // cached and passed to the callback before this method continues.
        ArrayList replacements = findLocalUrls(content, RegexSplitUtils.parentPath(path), isAsset, 0, depth);
        // With nothing to rewrite, the asset keeps the hash and dependency list it was given; when
        // called from processLocalUrl that list is empty.
        if (replacements.isEmpty()) {
            return asset;
        }
        StringBuilder builder = new StringBuilder(content);
        // Each replacement changes the text length from its end onwards. The offsets of
        // replacements applied afterwards therefore stay valid only if they lie before it, and the
        // comparator fixes the order in which replacements are applied. A single replacement needs
        // no sorting.
        if (replacements.size() > 1) {
            CollectionsKt.sortWith(replacements, new SortComparator(28));
        }
        for (ReverseItem replacement : (ArrayList<ReverseItem>) replacements) {
            // end is inclusive, hence the +1. For example, a reference starting at 40 whose path
            // is 9 characters long has end 48 and replaces characters 40 to 48.
            builder.replace(replacement.start, replacement.end + 1, replacement.replacement);
        }
        String newContent = builder.toString();
        // The text is re-encoded with UTF-8, the charset used to decode it, so for valid UTF-8
        // input the text outside the replaced ranges keeps its bytes.
        byte[] newBytes = newContent.getBytes(Charsets.UTF_8);
        ByteArrayInputStream stream = new ByteArrayInputStream(newBytes);
        Long lastModified = metadata.lastModified;
        boolean metadataIsAsset = metadata.isAsset;
        int capacity = CollectionsKt.collectionSizeOrDefault(replacements, 10);
        ArrayList dependencies = new ArrayList<>(capacity);
        // The dependency list records the resolved path of each rewritten reference in application
        // order, and includes repeats when a file is referenced more than once.
        for (ReverseItem replacement : (ArrayList<ReverseItem>) replacements) {
            dependencies.add(replacement.path);
        }
        WebAsset result;
        try {
            // The rewritten bytes are hashed rather than the original file, so the stylesheet's
            // own URL changes whenever a nested reference is rewritten to a new hash.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] data = ViewFinder.readBytes(new DigestInputStream(stream, digest));
            // MD5 yields 16 bytes, which URL-safe Base64 turns into 24 characters ending in "==",
            // with "-" and "_" in place of "+" and "/".
            String contentHash = Base64.getUrlEncoder().encodeToString(digest.digest());
            // The asset name is built from the path, its base name and the content hash, so any
            // change in content produces a new name and a new URL.
            String assetName = RegexSplitUtils.replaceName(path, FileNames.baseName(path), contentHash).toString();
            Object companion = WebAsset.Companion;
            String assetUrl = webAssetUrl(assetName);
            // The original path is kept so processLocalUrl stores the result under the same key
            // that its cache lookup uses.
            AssetMetadata newMetadata = new AssetMetadata(path, metadataIsAsset, contentHash, assetName, assetUrl, lastModified, dependencies);
            result = new WebAsset(16, newMetadata, data);
        } catch (Throwable e) {
            // On failure the stream is closed with the error attached and the error is rethrown.
            // The success path closes the stream after the try block.
            ActivityUtils.closeFinally(stream, e);
            throw e;
        }
        ActivityUtils.closeFinally(stream, null);
        return result;
    }

    /**
     * Turns one referenced URL into a replacement that maps the range from start to end to the
     * hashed web-asset URL. Returns null when nesting is too deep or any step throws. A cached
     * entry is reused only when the file and all its recorded dependencies are unchanged.
     * Otherwise the file is read, hashed, rewritten if it is a stylesheet, cached under its
     * resolved path and handed with its bytes to the asset callback.
     */
    public ReverseItem processLocalUrl(int start, int end, int depth, String url, String folder, boolean isAsset) {
        // Caps recursion. Depth grows by one in findLocalUrls and by one again before
        // rewriteCssAsset, so from a top-level findLocalUrls call at depth 0, references are
        // processed at depths 1, 3 and 5. References inside the third nested stylesheet, at depth
        // 7, are dropped.
        if (depth > 6) {
            return null;
        }
        try {
            // A full local URL decides its own origin. A relative reference keeps the isAsset
            // value of the file that contains it, so a stylesheet packaged as an asset resolves
            // its relative references as assets too.
            boolean isLocal = isLocalUrl(url);
            if (isLocal) {
                isAsset = isContextAsset(new URL(url));
            }
            // Failures here, such as an unresolvable canonical path, land in the catch below and
            // yield null.
            String path = resolveAssetPath(folder, url, isLocal);
            LinkedHashMap assets = (LinkedHashMap) this.sixthStatementOrAssets;
            // A cache hit returns the stored URL without reading the file and without calling the
            // asset callback again.
            if (assets.containsKey(path) && !isModified(path) && !hasModifiedDependency(path)) {
                String assetUrl = ((AssetMetadata) assets.get(path)).url;
                return new ReverseItem(path, start, assetUrl, end);
            }
            File file;
            InputStream stream;
            // Packaged assets are opened through the Context's AssetManager by their relative
            // path; everything else is opened as a file path. A missing file throws, and the
            // reference is then skipped.
            if (isAsset) {
                stream = ((Context) this.databaseOrContext).getAssets().open(path);
                file = null;
            } else {
                file = new File(path);
                stream = new FileInputStream(file);
            }
            // Packaged assets get no timestamp. isModified never needs one for them, because it
            // returns false for assets.
            Long lastModified = file != null ? Long.valueOf(file.lastModified()) : null;
            EmptyItemList noDependencies = EmptyItemList.INSTANCE;
            WebAsset asset;
            try {
                // The digest is fed while the stream is read, so the bytes are read only once to
                // get both the content and its hash.
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] data = ViewFinder.readBytes(new DigestInputStream(stream, digest));
                String contentHash = Base64.getUrlEncoder().encodeToString(digest.digest());
                String assetName = RegexSplitUtils.replaceName(path, FileNames.baseName(path), contentHash).toString();
                Object companion = WebAsset.Companion;
                String assetUrl = webAssetUrl(assetName);
                // A freshly read file starts with an empty dependency list; rewriteCssAsset fills
                // it in for stylesheets.
                AssetMetadata newMetadata = new AssetMetadata(path, isAsset, contentHash, assetName, assetUrl, lastModified, noDependencies);
                asset = new WebAsset(16, newMetadata, data);
            } catch (Throwable e) {
                ActivityUtils.closeFinally(stream, e);
                throw e;
            }
            ActivityUtils.closeFinally(stream, null);
            // The extension test runs on the resolved path. A stylesheet is rewritten before it is
            // cached, so the cached URL already reflects its own rewritten references.
            if (StringUtils.endsWithOptionalCase(path, ".css", false)) {
                asset = rewriteCssAsset(asset, isAsset, depth + 1);
            }
            AssetMetadata stored = (AssetMetadata) asset.metadata;
            // The metadata is cached first, then the callback receives the asset id and the final
            // bytes. A later reference to the same path in the same pass hits the cache.
            assets.put(stored.path, stored);
            ((AssetCallback) this.convertersOrHandler).invoke(stored.assetId, (byte[]) asset.data);
            String storedUrl = stored.url;
            return new ReverseItem(path, start, storedUrl, end);
        } catch (Exception e) {
            // Any exception, including an unreadable file or a malformed URL, is logged with the
            // URL and message and turned into null. findLocalUrls skips a null result, so the
            // original reference stays in the text.
            SdkLogger.error(TextHelper.concatToBuilder("Failed to process local URL ", url, ", ").append(e.getMessage()).append('!').toString());
            return null;
        }
    }

    /**
     * Maps a reference to the key used both for the cache and for opening the asset. A non-local
     * reference is treated as a path relative to folder unless it has a root. It is then
     * canonicalized, stripped of leading slashes, and prefixed with "www" for Cordova or "public"
     * for Ionic when that prefix is missing. A local URL is instead reduced to its path by
     * assetPathOf.
     */
    public String resolveAssetPath(String folder, String subpath, boolean isLocalUrl) throws IOException {
        if (!isLocalUrl) {
            File folderFile = new File(folder);
            // Leading slashes are dropped, so a site-absolute reference such as "/css/a.css"
            // becomes "css/a.css" and is joined with folder rather than treated as a filesystem
            // root.
            String relative = RegexSplitUtils.trimStart(subpath, '/');
            File file = new File(relative);
            String path = file.getPath();
            char separatorChar = File.separatorChar;
            int first = RegexSplitUtils.indexOfChar(path, separatorChar, 0, false, 4);
            // length of the path's root (separator, UNC prefix or drive letter)
            int rootLength;
            // This branch handles a leading separator. "//host/share/a.css" gives root length 13
            // (up to and including the separator after "share"), "//host" gives 1 and "/x" gives
            // 1.
            if (first == 0) {
                if (path.length() > 1 && path.charAt(1) == separatorChar) {
                    int next = RegexSplitUtils.indexOfChar(path, separatorChar, 2, false, 4);
                    if (next >= 0) {
                        int afterNext = RegexSplitUtils.indexOfChar(path, separatorChar, next + 1, false, 4);
                        rootLength = afterNext >= 0 ? afterNext + 1 : path.length();
                    } else {
                        rootLength = 1;
                    }
                } else {
                    rootLength = 1;
                }
            } else {
                // This branch handles no leading separator. "C:/x" has a separator right after a
                // colon and gives 3. "C:" has no separator but ends in a colon and gives its
                // length, 2. "css/a.css" or "a.css" gives 0 and counts as relative.
                rootLength = first > 0 && path.charAt(first - 1) == ':' ? first + 1
                        : first == -1 && RegexSplitUtils.endsWithChar(path, ':') ? path.length() : 0;
            }
            // Only relative paths are joined with folder, with a separator inserted unless folder
            // is empty or already ends with one. For example, folder "www/app" and "css/a.css"
            // give "www/app/css/a.css", while an empty folder leaves the path as it was.
            if (rootLength <= 0) {
                String folderPath = folderFile.toString();
                file = folderPath.length() != 0 && !RegexSplitUtils.endsWithChar(folderPath, separatorChar)
                        ? new File(folderPath + separatorChar + file) : new File(folderPath + file);
            }
            // Canonicalizing resolves "." and ".." segments and makes the path absolute against
            // the working directory. After the slash trim below, "www/app/../css/a.css" and
            // "www/css/a.css" end up as the same key.
            String canonicalPath = file.getCanonicalPath();
            String trimmed = RegexSplitUtils.trimStart(canonicalPath, '/');
            ClarityConfig clarityConfig = (ClarityConfig) this.insertAdapterOrConfig;
            String prefix;
            // The Cordova and Ionic flags choose the web-root prefix; with neither flag set, the
            // trimmed path is returned as it is.
            if (clarityConfig.isCordova$sdk_prodRelease()) {
                prefix = "www";
            } else if (clarityConfig.isIonic$sdk_prodRelease()) {
                prefix = "public";
            } else {
                prefix = null;
            }
            // The prefix is added only when it is absent, which keeps keys stable: under Cordova,
            // "css/a.css" becomes "www/css/a.css", while "www/css/a.css" is left alone.
            return prefix != null && !StringUtils.startsWithOptionalCase(trimmed, prefix, false) ? prefix + "/" + trimmed : trimmed;
        }
        // Local URLs skip both folder joining and canonicalizing. Their path comes from
        // assetPathOf with the page flag off, minus leading slashes.
        return RegexSplitUtils.trimStart(assetPathOf(new URL(subpath), false), '/');
    }

    /**
     * Extracts the asset-relative path from a local URL. File URLs lose a leading
     * "/android_asset", URLs on the WebView asset-loader host lose "/assets", and under Ionic a
     * localhost URL used as a page maps to "/". Any other URL keeps its raw path.
     */
    public String assetPathOf(URL url, boolean isPage) {
        String path = url.getPath();
        if (Checks.areEqual(url.getProtocol(), "file")) {
            path = RegexSplitUtils.removePrefix(path, "/android_asset");
        } else if (Checks.areEqual(url.getHost(), "appassets.androidplatform.net")) {
            path = RegexSplitUtils.removePrefix(path, "/assets");
        } else {
            ClarityConfig clarityConfig = (ClarityConfig) this.insertAdapterOrConfig;
            // The page flag lets an Ionic app's localhost page collapse to the root path.
            // resolveAssetPath passes false, so asset references keep their own path.
            if (clarityConfig.isIonic$sdk_prodRelease() && Checks.areEqual(url.getHost(), "localhost") && isPage) {
                path = "/";
            }
        }
        return path;
    }

    /**
     * True when any file reachable through recorded dependencies, directly or transitively, is
     * newer than its cached timestamp. The starting path itself is not checked here;
     * processLocalUrl calls isModified for it separately.
     */
    public boolean hasModifiedDependency(String path) {
        return hasModifiedDependencyFrom(path, new HashSet<>());
    }

    private boolean hasModifiedDependencyFrom(String path, HashSet<String> visited) {
        // The visited set stops cycles and repeated work. If a.css lists b.css and b.css lists
        // a.css, the second visit to a.css returns false instead of recursing forever.
        if (!visited.add(path)) {
            return false;
        }
        AssetMetadata metadata = (AssetMetadata) ((LinkedHashMap) this.sixthStatementOrAssets).get(path);
        // A path without metadata has no known dependencies and so contributes nothing.
        for (Iterator it = ((List) (metadata != null ? metadata.dependencies : EmptyItemList.INSTANCE)).iterator(); it.hasNext();) {
            String dependency = (String) it.next();
            // Returns on the first dependency that is itself modified or has a modified dependency
            // of its own.
            if (!isModified(dependency) && !hasModifiedDependencyFrom(dependency, visited)) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Scans text with two regexes and keeps matches whose first group is a relative reference or a
     * local URL. Returns one replacement for each reference that processLocalUrl could resolve.
     * position is added to every start offset, so offsets are relative to wherever the scanned
     * text begins inside a larger one. An empty or match-free text yields an empty list.
     */
    public ArrayList findLocalUrls(String html, String folder, boolean isAsset, int position, int depth) {
        // Both regexes scan the whole text, and their matches are walked as one flattened
        // sequence.
        ItemSequence[] sequences = {TextRegex.findAll((TextRegex) this.importIdStatementOrUrlRegex, html), TextRegex.findAll((TextRegex) this.fifthStatementRegexOrSettings, html)};
        ArraySequence allMatches = new ArraySequence(sequences, 0);
        SequenceWrapper flattened = new SequenceWrapper(allMatches, SequenceFunctions.decorationDecoder, 1);
        ArrayList arrayList = new ArrayList<>();
        FlatteningIterator flatteningIterator = new FlatteningIterator(flattened);
        while (flatteningIterator.hasNext()) {
            RegexMatchImpl match = (RegexMatchImpl) flatteningIterator.next();
            // Group 1 of either regex holds the referenced URL, and its range gives the position
            // where the replacement starts.
            String groupValue = (String) match.groupValues().get(1);
            // relative paths without a scheme, or local URLs
            if (RegexSplitUtils.indexOfString(groupValue, "://", 0, false, 6) <= 0 && RegexSplitUtils.indexOfString(groupValue, "//", 0, false, 6) != 0
                    && !StringUtils.startsWithOptionalCase(groupValue, "data:", false) || isLocalUrl(groupValue)) {
                // The test above joins its three scheme checks with && and then adds the local-URL
                // check with ||. So "img/a.png" passes, while a reference containing "://", one
                // starting with "//", or one starting with "data:" fails unless isLocalUrl accepts
                // it. Only the reference's path is used, which drops any query or fragment.
                String path = Uri.parse(groupValue).getPath();
                if (path == null) {
                    continue;
                }
                MatchedGroup matchedGroup = match.groups.get(1);
                // start is the group's first character plus position, and end is derived from the
                // path's length. So for "a.png?v=1", only the five characters of "a.png" are
                // replaced and "?v=1" stays in the text.
                int start = matchedGroup.range.first + position;
                // processLocalUrl resolves and caches the path, not the raw match; depth grows by
                // one for each scan.
                ReverseItem replacement = processLocalUrl(start, path.length() + start - 1, depth + 1, path, folder, isAsset);
                if (replacement == null) {
                    continue;
                }
                arrayList.add(replacement);
            }
        }
        return arrayList;
    }

    /**
     * Decides whether a local URL is opened from packaged assets. That is the case for file URLs
     * under "/android_asset", for URLs on the WebView asset-loader host, and for localhost when
     * the app is Cordova or Ionic. A file URL elsewhere falls through to the host checks and
     * returns false unless its host matches one of them.
     */
    public boolean isContextAsset(URL url) {
        if (Checks.areEqual(url.getProtocol(), "file")) {
            String path = url.getPath();
            if (StringUtils.startsWithOptionalCase(path, "/android_asset", false)) {
                return true;
            }
        }
        if (!Checks.areEqual(url.getHost(), "appassets.androidplatform.net")) {
            ClarityConfig clarityConfig = (ClarityConfig) this.insertAdapterOrConfig;
            if (!clarityConfig.isIonic$sdk_prodRelease() && !clarityConfig.isCordova$sdk_prodRelease()
                    || !Checks.areEqual(url.getHost(), "localhost")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports whether a cached non-asset file has changed on disk by comparing File.lastModified
     * with the cached timestamp. Packaged assets never count as modified. With no cache entry the
     * stored time is 0, so any existing file counts as modified, while a missing file reports 0
     * and counts as unmodified.
     */
    public boolean isModified(String path) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.sixthStatementOrAssets;
        AssetMetadata metadata = (AssetMetadata) linkedHashMap.get(path);
        if (Checks.areEqual(metadata != null ? Boolean.valueOf(metadata.isAsset) : null, Boolean.TRUE)) {
            return false;
        }
        AssetMetadata stored = (AssetMetadata) linkedHashMap.get(path);
        Long l;
        long lastModified;
        // A null timestamp, which is what packaged assets store, is also treated as 0.
        if (stored != null && (l = stored.lastModified) != null) {
            lastModified = l;
        } else {
            lastModified = 0L;
        }
        return new File(path).lastModified() > lastModified;
    }

    /**
     * True for file URLs, for the WebView asset-loader host, and for localhost only when the app
     * is Ionic or Cordova. A string that doesn't parse as a URL, such as "css/a.css" with no
     * scheme, throws inside and returns false. This is how processLocalUrl tells relative
     * references apart from local URLs.
     */
    public boolean isLocalUrl(String url) {
        ClarityConfig clarityConfig = (ClarityConfig) this.insertAdapterOrConfig;
        try {
            URL parsed = new URL(url);
            if (!Checks.areEqual(parsed.getProtocol(), "file") && !Checks.areEqual(parsed.getHost(), "appassets.androidplatform.net")) {
                if (!clarityConfig.isIonic$sdk_prodRelease() && !clarityConfig.isCordova$sdk_prodRelease()) {
                    return false;
                }
                if (!Checks.areEqual(parsed.getHost(), "localhost")) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            // not a valid URL
        }
        return false;
    }

    /**
     * Loads cached settings from the JSON file, parses them with the parser for their version, and
     * returns them unless they have expired. SKIP_CACHE_LOOKUP returns null without touching the
     * file, and IGNORE_CACHE_EXPIRATION returns expired settings too. Any other mode, including
     * null, drops settings whose expiry lies before now. A missing file, unreadable JSON, a
     * missing version key or a parser error all give null.
     */
    public ParseResult readCachedSettings(CacheLookupMode cacheControl) {
        ParseResult parseResult = null;
        try {
            if (!CacheLookupMode.SKIP_CACHE_LOOKUP.equals(cacheControl)) {
                AutoSizeBase autoSizeBase = (AutoSizeBase) this.secondStatementOrSettingsIo;
                autoSizeBase.getClass();
                FileInputStream inputStream = null;
                JSONObject jSONObject;
                try {
                    File file = (File) autoSizeBase.file;
                    // A missing file yields null JSON rather than an exception; read and parse
                    // errors are caught just below and also give null.
                    if (file.exists()) {
                        inputStream = new FileInputStream(file);
                        jSONObject = new JSONObject(ViewFinder.readText(inputStream));
                    } else {
                        jSONObject = null;
                    }
                } catch (Exception e) {
                    jSONObject = null;
                } finally {
                    // This runs whether or not the file existed, and inputStream is still null
                    // when the file was absent.
                    ViewFinder.closeQuietly(inputStream);
                }
                if (jSONObject != null) {
                    DiffCallback diffCallback = (DiffCallback) this.convertersOrHandler;
                    diffCallback.getClass();
                    // Version 3 is handled by one parser and every other version by another, and
                    // both receive the time provider from the diff callback. A missing
                    // "settings_version" key throws and is caught by the outer handler.
                    ParseResult parsed = (jSONObject.getInt("settings_version") != 3 ? new CallbackDispatcher(14) : new AppRuntimeHelper(12))
                            .parseFromJson((AppRuntimeHelper) diffCallback.timeProvider, jSONObject);
                    jSONObject.toString();
                    ((AppRuntimeHelper) this.firstStatementOrClock).getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: settings expiring at 1000 and read at 2000 give null in the default
                    // mode but are returned under IGNORE_CACHE_EXPIRATION. parseResult is still
                    // null on this early return.
                    if (!CacheLookupMode.IGNORE_CACHE_EXPIRATION.equals(cacheControl) && parsed.expiresAtMillis < currentTimeMillis) {
                        return parseResult;
                    }
                    parseResult = parsed;
                }
            }
        } catch (Exception e) {
            // an unreadable cache counts as no cache
        }
        return parseResult;
    }

    /**
     * Returns the id of the first row with this import id and type 0. Returns null when no row
     * matches or when that row's id is NULL.
     */
    public Long findIdByImportId(String importId) {
        // The pooled query is sized for exactly one argument and must be released after use, which
        // the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM events WHERE import_id = ? AND type = 0", 1);
        query.bindString(1, importId);
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            Long l = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                l = Long.valueOf(cursor.getLong(0));
            }
            return l;
        } finally {
            // The cursor is closed before the query goes back to the pool, on success and on
            // failure alike.
            cursor.close();
            query.release();
        }
    }

    /**
     * Loads the first row with this id and type 0 into an Event, or returns null when none
     * matches. Columns are located by name, so the order of columns from SELECT * doesn't matter,
     * but a missing column throws.
     */
    public Event getEventWithId(long id) {
        ActivityComponentBuilderImpl converters = (ActivityComponentBuilderImpl) this.convertersOrHandler;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ? AND type = 0", 1);
        query.bindLong(1, id);
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "id");
            int startTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "start_ts");
            int endTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "end_ts");
            int titleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "title");
            int locationColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "location");
            int descriptionColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "description");
            int reminder1MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_minutes");
            int reminder2MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_minutes");
            int reminder3MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_minutes");
            int reminder1TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_type");
            int reminder2TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_type");
            int reminder3TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_type");
            int repeatIntervalColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_interval");
            int repeatRuleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_rule");
            int repeatLimitColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_limit");
            int repetitionExceptionsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repetition_exceptions");
            int attendeesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "attendees");
            int importIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "import_id");
            int timeZoneColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "time_zone");
            int flagsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "flags");
            int eventTypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "event_type");
            int parentIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "parent_id");
            int lastUpdatedColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "last_updated");
            int sourceColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "source");
            int availabilityColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "availability");
            int colorColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "color");
            int typeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "type");
            int statusColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "status");
            Event event = null;
            // moveToFirst is false on an empty result, which leaves event null.
            if (cursor.moveToFirst()) {
                // The id is the only column read as nullable. The two list-valued columns are
                // stored as strings and parsed by the converters.
                Long eventId = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                long startTs = cursor.getLong(startTsColumn);
                long endTs = cursor.getLong(endTsColumn);
                String title = cursor.getString(titleColumn);
                String location = cursor.getString(locationColumn);
                String description = cursor.getString(descriptionColumn);
                int reminder1Minutes = cursor.getInt(reminder1MinutesColumn);
                int reminder2Minutes = cursor.getInt(reminder2MinutesColumn);
                int reminder3Minutes = cursor.getInt(reminder3MinutesColumn);
                int reminder1Type = cursor.getInt(reminder1TypeColumn);
                int reminder2Type = cursor.getInt(reminder2TypeColumn);
                int reminder3Type = cursor.getInt(reminder3TypeColumn);
                int repeatInterval = cursor.getInt(repeatIntervalColumn);
                int repeatRule = cursor.getInt(repeatRuleColumn);
                long repeatLimit = cursor.getLong(repeatLimitColumn);
                List repetitionExceptions = converters.toRepetitionExceptions(cursor.getString(repetitionExceptionsColumn));
                List attendees = converters.toAttendees(cursor.getString(attendeesColumn));
                String eventImportId = cursor.getString(importIdColumn);
                String timeZone = cursor.getString(timeZoneColumn);
                int flags = cursor.getInt(flagsColumn);
                long eventType = cursor.getLong(eventTypeColumn);
                long parentId = cursor.getLong(parentIdColumn);
                long lastUpdated = cursor.getLong(lastUpdatedColumn);
                String eventSource = cursor.getString(sourceColumn);
                int availability = cursor.getInt(availabilityColumn);
                int color = cursor.getInt(colorColumn);
                int type = cursor.getInt(typeColumn);
                int status = cursor.getInt(statusColumn);
                event = new Event(eventId, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, eventImportId, timeZone, flags, eventType, parentId, lastUpdated, eventSource, availability, color, type, status);
            }
            return event;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Uses the same mapping as getEventWithId but has no type filter, so it returns the row
     * whatever its type.
     */
    public Event getEventOrTaskWithId(long id) {
        ActivityComponentBuilderImpl converters = (ActivityComponentBuilderImpl) this.convertersOrHandler;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ?", 1);
        query.bindLong(1, id);
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "id");
            int startTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "start_ts");
            int endTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "end_ts");
            int titleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "title");
            int locationColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "location");
            int descriptionColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "description");
            int reminder1MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_minutes");
            int reminder2MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_minutes");
            int reminder3MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_minutes");
            int reminder1TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_type");
            int reminder2TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_type");
            int reminder3TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_type");
            int repeatIntervalColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_interval");
            int repeatRuleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_rule");
            int repeatLimitColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_limit");
            int repetitionExceptionsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repetition_exceptions");
            int attendeesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "attendees");
            int importIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "import_id");
            int timeZoneColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "time_zone");
            int flagsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "flags");
            int eventTypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "event_type");
            int parentIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "parent_id");
            int lastUpdatedColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "last_updated");
            int sourceColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "source");
            int availabilityColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "availability");
            int colorColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "color");
            int typeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "type");
            int statusColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "status");
            Event event = null;
            if (cursor.moveToFirst()) {
                Long eventId = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                long startTs = cursor.getLong(startTsColumn);
                long endTs = cursor.getLong(endTsColumn);
                String title = cursor.getString(titleColumn);
                String location = cursor.getString(locationColumn);
                String description = cursor.getString(descriptionColumn);
                int reminder1Minutes = cursor.getInt(reminder1MinutesColumn);
                int reminder2Minutes = cursor.getInt(reminder2MinutesColumn);
                int reminder3Minutes = cursor.getInt(reminder3MinutesColumn);
                int reminder1Type = cursor.getInt(reminder1TypeColumn);
                int reminder2Type = cursor.getInt(reminder2TypeColumn);
                int reminder3Type = cursor.getInt(reminder3TypeColumn);
                int repeatInterval = cursor.getInt(repeatIntervalColumn);
                int repeatRule = cursor.getInt(repeatRuleColumn);
                long repeatLimit = cursor.getLong(repeatLimitColumn);
                List repetitionExceptions = converters.toRepetitionExceptions(cursor.getString(repetitionExceptionsColumn));
                List attendees = converters.toAttendees(cursor.getString(attendeesColumn));
                String eventImportId = cursor.getString(importIdColumn);
                String timeZone = cursor.getString(timeZoneColumn);
                int flags = cursor.getInt(flagsColumn);
                long eventType = cursor.getLong(eventTypeColumn);
                long parentId = cursor.getLong(parentIdColumn);
                long lastUpdated = cursor.getLong(lastUpdatedColumn);
                String eventSource = cursor.getString(sourceColumn);
                int availability = cursor.getInt(availabilityColumn);
                int color = cursor.getInt(colorColumn);
                int type = cursor.getInt(typeColumn);
                int status = cursor.getInt(statusColumn);
                event = new Event(eventId, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, eventImportId, timeZone, flags, eventType, parentId, lastUpdated, eventSource, availability, color, type, status);
            }
            return event;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Loads the first type-0 row with this import id. The query has no ORDER BY, so if several
     * rows share the import id, SQLite decides which one comes first.
     */
    public Event getEventWithImportId(String importId) {
        ActivityComponentBuilderImpl converters = (ActivityComponentBuilderImpl) this.convertersOrHandler;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE import_id = ? AND type = 0", 1);
        query.bindString(1, importId);
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "id");
            int startTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "start_ts");
            int endTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "end_ts");
            int titleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "title");
            int locationColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "location");
            int descriptionColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "description");
            int reminder1MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_minutes");
            int reminder2MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_minutes");
            int reminder3MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_minutes");
            int reminder1TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_type");
            int reminder2TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_type");
            int reminder3TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_type");
            int repeatIntervalColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_interval");
            int repeatRuleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_rule");
            int repeatLimitColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_limit");
            int repetitionExceptionsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repetition_exceptions");
            int attendeesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "attendees");
            int importIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "import_id");
            int timeZoneColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "time_zone");
            int flagsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "flags");
            int eventTypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "event_type");
            int parentIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "parent_id");
            int lastUpdatedColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "last_updated");
            int sourceColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "source");
            int availabilityColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "availability");
            int colorColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "color");
            int typeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "type");
            int statusColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "status");
            Event event = null;
            if (cursor.moveToFirst()) {
                Long eventId = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                long startTs = cursor.getLong(startTsColumn);
                long endTs = cursor.getLong(endTsColumn);
                String title = cursor.getString(titleColumn);
                String location = cursor.getString(locationColumn);
                String description = cursor.getString(descriptionColumn);
                int reminder1Minutes = cursor.getInt(reminder1MinutesColumn);
                int reminder2Minutes = cursor.getInt(reminder2MinutesColumn);
                int reminder3Minutes = cursor.getInt(reminder3MinutesColumn);
                int reminder1Type = cursor.getInt(reminder1TypeColumn);
                int reminder2Type = cursor.getInt(reminder2TypeColumn);
                int reminder3Type = cursor.getInt(reminder3TypeColumn);
                int repeatInterval = cursor.getInt(repeatIntervalColumn);
                int repeatRule = cursor.getInt(repeatRuleColumn);
                long repeatLimit = cursor.getLong(repeatLimitColumn);
                List repetitionExceptions = converters.toRepetitionExceptions(cursor.getString(repetitionExceptionsColumn));
                List attendees = converters.toAttendees(cursor.getString(attendeesColumn));
                String eventImportId = cursor.getString(importIdColumn);
                String timeZone = cursor.getString(timeZoneColumn);
                int flags = cursor.getInt(flagsColumn);
                long eventType = cursor.getLong(eventTypeColumn);
                long parentId = cursor.getLong(parentIdColumn);
                long lastUpdated = cursor.getLong(lastUpdatedColumn);
                String eventSource = cursor.getString(sourceColumn);
                int availability = cursor.getInt(availabilityColumn);
                int color = cursor.getInt(colorColumn);
                int type = cursor.getInt(typeColumn);
                int status = cursor.getInt(statusColumn);
                event = new Event(eventId, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, eventImportId, timeZone, flags, eventType, parentId, lastUpdated, eventSource, availability, color, type, status);
            }
            return event;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Deletes the events synced from the CalDAV calendar with this id (source "caldav-<id>"). */
    public void deleteCalendarEvents(int calendarId) {
        // Deletes through the writable database directly rather than through a prepared-statement
        // holder, with no explicit transaction. Matching no rows is not an error.
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        // The source string is bound as an argument rather than spliced into the SQL text.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM events WHERE source = ?", new Object[]{Event.CALDAV_SOURCE_PREFIX + calendarId});
    }

    /**
     * Returns every type-0 row whose source equals this string, in the order SQLite returns them.
     * No match gives an empty list.
     */
    public ArrayList getEventsFromSource(String source) {
        ActivityComponentBuilderImpl converters = (ActivityComponentBuilderImpl) this.convertersOrHandler;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE source = ? AND type = 0", 1);
        query.bindString(1, source);
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "id");
            int startTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "start_ts");
            int endTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "end_ts");
            int titleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "title");
            int locationColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "location");
            int descriptionColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "description");
            int reminder1MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_minutes");
            int reminder2MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_minutes");
            int reminder3MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_minutes");
            int reminder1TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_type");
            int reminder2TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_type");
            int reminder3TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_type");
            int repeatIntervalColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_interval");
            int repeatRuleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_rule");
            int repeatLimitColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_limit");
            int repetitionExceptionsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repetition_exceptions");
            int attendeesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "attendees");
            int importIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "import_id");
            int timeZoneColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "time_zone");
            int flagsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "flags");
            int eventTypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "event_type");
            int parentIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "parent_id");
            int lastUpdatedColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "last_updated");
            int sourceColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "source");
            int availabilityColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "availability");
            int colorColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "color");
            int typeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "type");
            int statusColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "status");
            // The list is pre-sized to the cursor's row count, so filling it never grows the
            // backing array.
            ArrayList events = new ArrayList(cursor.getCount());
            // moveToNext from the cursor's initial position visits every row, starting with the
            // first.
            while (cursor.moveToNext()) {
                Long eventId = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                long startTs = cursor.getLong(startTsColumn);
                long endTs = cursor.getLong(endTsColumn);
                String title = cursor.getString(titleColumn);
                String location = cursor.getString(locationColumn);
                String description = cursor.getString(descriptionColumn);
                int reminder1Minutes = cursor.getInt(reminder1MinutesColumn);
                int reminder2Minutes = cursor.getInt(reminder2MinutesColumn);
                int reminder3Minutes = cursor.getInt(reminder3MinutesColumn);
                int reminder1Type = cursor.getInt(reminder1TypeColumn);
                int reminder2Type = cursor.getInt(reminder2TypeColumn);
                int reminder3Type = cursor.getInt(reminder3TypeColumn);
                int repeatInterval = cursor.getInt(repeatIntervalColumn);
                int repeatRule = cursor.getInt(repeatRuleColumn);
                long repeatLimit = cursor.getLong(repeatLimitColumn);
                List repetitionExceptions = converters.toRepetitionExceptions(cursor.getString(repetitionExceptionsColumn));
                List attendees = converters.toAttendees(cursor.getString(attendeesColumn));
                String eventImportId = cursor.getString(importIdColumn);
                String timeZone = cursor.getString(timeZoneColumn);
                int flags = cursor.getInt(flagsColumn);
                long eventType = cursor.getLong(eventTypeColumn);
                long parentId = cursor.getLong(parentIdColumn);
                long lastUpdated = cursor.getLong(lastUpdatedColumn);
                String eventSource = cursor.getString(sourceColumn);
                int availability = cursor.getInt(availabilityColumn);
                int color = cursor.getInt(colorColumn);
                int type = cursor.getInt(typeColumn);
                int status = cursor.getInt(statusColumn);
                events.add(new Event(eventId, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, eventImportId, timeZone, flags, eventType, parentId, lastUpdated, eventSource, availability, color, type, status));
            }
            return events;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns non-repeating rows of the listed event types that overlap the window and whose
     * title, location or description matches the search term with LIKE. The first argument is the
     * window's end and the second its start: a row qualifies when it starts at or before toTs and
     * ends at or after fromTs. Rows with start_ts 0 are left out.
     */
    public ArrayList getOneTimeEventsFromToWithTypesForSearch(long toTs, long fromTs, ArrayList eventTypes, String searchTerm) {
        ActivityComponentBuilderImpl converters = (ActivityComponentBuilderImpl) this.convertersOrHandler;
        StringBuilder builder = TextHelper.newBuilderWith("SELECT * FROM events WHERE start_ts <= ? AND end_ts >= ? AND start_ts != 0 AND repeat_interval = 0 AND event_type IN (");
        int size = eventTypes.size();
        // Adds one placeholder per event type; the binding loop below must bind the same number of
        // values.
        FloatUtils.appendPlaceholders(size, builder);
        builder.append(") AND (title LIKE ");
        builder.append("?");
        builder.append(" OR location LIKE ");
        builder.append("?");
        builder.append(" OR description LIKE ");
        builder.append("?");
        builder.append(")");
        String sql = builder.toString();
        // The arguments are the two timestamps, one value per event type, and the search term
        // three times. With two types, indices 1 and 2 hold the timestamps, 3 and 4 the types, and
        // 5, 6 and 7 the term, so argCount is 7.
        int argCount = size + 5;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
        query.bindLong(1, toTs);
        query.bindLong(2, fromTs);
        Iterator it = eventTypes.iterator();
        int index = 3;
        while (it.hasNext()) {
            // Each element is unboxed as a Long; a null element or an element of another type
            // throws before the query runs.
            query.bindLong(index, (Long) it.next());
            index++;
        }
        // The term is bound unchanged, so LIKE matches substrings only if the caller includes "%"
        // wildcards. SQLite's LIKE ignores case only for ASCII letters.
        query.bindString(size + 3, searchTerm);
        query.bindString(size + 4, searchTerm);
        query.bindString(argCount, searchTerm);
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "id");
            int startTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "start_ts");
            int endTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "end_ts");
            int titleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "title");
            int locationColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "location");
            int descriptionColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "description");
            int reminder1MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_minutes");
            int reminder2MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_minutes");
            int reminder3MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_minutes");
            int reminder1TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_type");
            int reminder2TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_type");
            int reminder3TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_type");
            int repeatIntervalColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_interval");
            int repeatRuleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_rule");
            int repeatLimitColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_limit");
            int repetitionExceptionsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repetition_exceptions");
            int attendeesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "attendees");
            int importIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "import_id");
            int timeZoneColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "time_zone");
            int flagsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "flags");
            int eventTypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "event_type");
            int parentIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "parent_id");
            int lastUpdatedColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "last_updated");
            int sourceColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "source");
            int availabilityColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "availability");
            int colorColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "color");
            int typeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "type");
            int statusColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "status");
            ArrayList events = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long eventId = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                long startTs = cursor.getLong(startTsColumn);
                long endTs = cursor.getLong(endTsColumn);
                String title = cursor.getString(titleColumn);
                String location = cursor.getString(locationColumn);
                String description = cursor.getString(descriptionColumn);
                int reminder1Minutes = cursor.getInt(reminder1MinutesColumn);
                int reminder2Minutes = cursor.getInt(reminder2MinutesColumn);
                int reminder3Minutes = cursor.getInt(reminder3MinutesColumn);
                int reminder1Type = cursor.getInt(reminder1TypeColumn);
                int reminder2Type = cursor.getInt(reminder2TypeColumn);
                int reminder3Type = cursor.getInt(reminder3TypeColumn);
                int repeatInterval = cursor.getInt(repeatIntervalColumn);
                int repeatRule = cursor.getInt(repeatRuleColumn);
                long repeatLimit = cursor.getLong(repeatLimitColumn);
                List repetitionExceptions = converters.toRepetitionExceptions(cursor.getString(repetitionExceptionsColumn));
                List attendees = converters.toAttendees(cursor.getString(attendeesColumn));
                String eventImportId = cursor.getString(importIdColumn);
                String timeZone = cursor.getString(timeZoneColumn);
                int flags = cursor.getInt(flagsColumn);
                long eventType = cursor.getLong(eventTypeColumn);
                long parentId = cursor.getLong(parentIdColumn);
                long lastUpdated = cursor.getLong(lastUpdatedColumn);
                String eventSource = cursor.getString(sourceColumn);
                int availability = cursor.getInt(availabilityColumn);
                int color = cursor.getInt(colorColumn);
                int type = cursor.getInt(typeColumn);
                int status = cursor.getInt(statusColumn);
                events.add(new Event(eventId, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, eventImportId, timeZone, flags, eventType, parentId, lastUpdated, eventSource, availability, color, type, status));
            }
            return events;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Applies the same window and type filters as the search variant, without the text match.
     * Argument 1 is toTs, argument 2 is fromTs, and the types follow from index 3.
     */
    public ArrayList getOneTimeEventsFromToWithTypes(long toTs, long fromTs, ArrayList eventTypes) {
        ActivityComponentBuilderImpl converters = (ActivityComponentBuilderImpl) this.convertersOrHandler;
        StringBuilder builder = TextHelper.newBuilderWith("SELECT * FROM events WHERE start_ts <= ? AND end_ts >= ? AND start_ts != 0 AND repeat_interval = 0 AND event_type IN (");
        int size = eventTypes.size();
        FloatUtils.appendPlaceholders(size, builder);
        builder.append(")");
        String sql = builder.toString();
        // The argument count is the two timestamps plus one per event type; for three types it is
        // 5.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, size + 2);
        query.bindLong(1, toTs);
        query.bindLong(2, fromTs);
        Iterator it = eventTypes.iterator();
        int index = 3;
        while (it.hasNext()) {
            query.bindLong(index, (Long) it.next());
            index++;
        }
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "id");
            int startTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "start_ts");
            int endTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "end_ts");
            int titleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "title");
            int locationColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "location");
            int descriptionColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "description");
            int reminder1MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_minutes");
            int reminder2MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_minutes");
            int reminder3MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_minutes");
            int reminder1TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_type");
            int reminder2TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_type");
            int reminder3TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_type");
            int repeatIntervalColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_interval");
            int repeatRuleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_rule");
            int repeatLimitColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_limit");
            int repetitionExceptionsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repetition_exceptions");
            int attendeesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "attendees");
            int importIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "import_id");
            int timeZoneColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "time_zone");
            int flagsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "flags");
            int eventTypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "event_type");
            int parentIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "parent_id");
            int lastUpdatedColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "last_updated");
            int sourceColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "source");
            int availabilityColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "availability");
            int colorColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "color");
            int typeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "type");
            int statusColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "status");
            ArrayList events = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long eventId = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                long startTs = cursor.getLong(startTsColumn);
                long endTs = cursor.getLong(endTsColumn);
                String title = cursor.getString(titleColumn);
                String location = cursor.getString(locationColumn);
                String description = cursor.getString(descriptionColumn);
                int reminder1Minutes = cursor.getInt(reminder1MinutesColumn);
                int reminder2Minutes = cursor.getInt(reminder2MinutesColumn);
                int reminder3Minutes = cursor.getInt(reminder3MinutesColumn);
                int reminder1Type = cursor.getInt(reminder1TypeColumn);
                int reminder2Type = cursor.getInt(reminder2TypeColumn);
                int reminder3Type = cursor.getInt(reminder3TypeColumn);
                int repeatInterval = cursor.getInt(repeatIntervalColumn);
                int repeatRule = cursor.getInt(repeatRuleColumn);
                long repeatLimit = cursor.getLong(repeatLimitColumn);
                List repetitionExceptions = converters.toRepetitionExceptions(cursor.getString(repetitionExceptionsColumn));
                List attendees = converters.toAttendees(cursor.getString(attendeesColumn));
                String eventImportId = cursor.getString(importIdColumn);
                String timeZone = cursor.getString(timeZoneColumn);
                int flags = cursor.getInt(flagsColumn);
                long eventType = cursor.getLong(eventTypeColumn);
                long parentId = cursor.getLong(parentIdColumn);
                long lastUpdated = cursor.getLong(lastUpdatedColumn);
                String eventSource = cursor.getString(sourceColumn);
                int availability = cursor.getInt(availabilityColumn);
                int color = cursor.getInt(colorColumn);
                int type = cursor.getInt(typeColumn);
                int status = cursor.getInt(statusColumn);
                events.add(new Event(eventId, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, eventImportId, timeZone, flags, eventType, parentId, lastUpdated, eventSource, availability, color, type, status));
            }
            return events;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns rows of every type and event type that overlap the window and have repeat_interval
     * 0. Unlike the typed variants, it keeps rows whose start_ts is 0.
     */
    public ArrayList getOneTimeEventsFromTo(long toTs, long fromTs) {
        ActivityComponentBuilderImpl converters = (ActivityComponentBuilderImpl) this.convertersOrHandler;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE start_ts <= ? AND end_ts >= ? AND repeat_interval = 0", 2);
        query.bindLong(1, toTs);
        query.bindLong(2, fromTs);
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "id");
            int startTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "start_ts");
            int endTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "end_ts");
            int titleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "title");
            int locationColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "location");
            int descriptionColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "description");
            int reminder1MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_minutes");
            int reminder2MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_minutes");
            int reminder3MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_minutes");
            int reminder1TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_type");
            int reminder2TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_type");
            int reminder3TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_type");
            int repeatIntervalColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_interval");
            int repeatRuleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_rule");
            int repeatLimitColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_limit");
            int repetitionExceptionsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repetition_exceptions");
            int attendeesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "attendees");
            int importIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "import_id");
            int timeZoneColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "time_zone");
            int flagsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "flags");
            int eventTypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "event_type");
            int parentIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "parent_id");
            int lastUpdatedColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "last_updated");
            int sourceColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "source");
            int availabilityColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "availability");
            int colorColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "color");
            int typeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "type");
            int statusColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "status");
            ArrayList events = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Long eventId = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                long startTs = cursor.getLong(startTsColumn);
                long endTs = cursor.getLong(endTsColumn);
                String title = cursor.getString(titleColumn);
                String location = cursor.getString(locationColumn);
                String description = cursor.getString(descriptionColumn);
                int reminder1Minutes = cursor.getInt(reminder1MinutesColumn);
                int reminder2Minutes = cursor.getInt(reminder2MinutesColumn);
                int reminder3Minutes = cursor.getInt(reminder3MinutesColumn);
                int reminder1Type = cursor.getInt(reminder1TypeColumn);
                int reminder2Type = cursor.getInt(reminder2TypeColumn);
                int reminder3Type = cursor.getInt(reminder3TypeColumn);
                int repeatInterval = cursor.getInt(repeatIntervalColumn);
                int repeatRule = cursor.getInt(repeatRuleColumn);
                long repeatLimit = cursor.getLong(repeatLimitColumn);
                List repetitionExceptions = converters.toRepetitionExceptions(cursor.getString(repetitionExceptionsColumn));
                List attendees = converters.toAttendees(cursor.getString(attendeesColumn));
                String eventImportId = cursor.getString(importIdColumn);
                String timeZone = cursor.getString(timeZoneColumn);
                int flags = cursor.getInt(flagsColumn);
                long eventType = cursor.getLong(eventTypeColumn);
                long parentId = cursor.getLong(parentIdColumn);
                long lastUpdated = cursor.getLong(lastUpdatedColumn);
                String eventSource = cursor.getString(sourceColumn);
                int availability = cursor.getInt(availabilityColumn);
                int color = cursor.getInt(colorColumn);
                int type = cursor.getInt(typeColumn);
                int status = cursor.getInt(statusColumn);
                events.add(new Event(eventId, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, eventImportId, timeZone, flags, eventType, parentId, lastUpdated, eventSource, availability, color, type, status));
            }
            return events;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Uses the same mapping as getEventWithId but for rows whose type is 1. Returns null when the
     * id exists only with another type.
     */
    public Event getTaskWithId(long id) {
        ActivityComponentBuilderImpl converters = (ActivityComponentBuilderImpl) this.convertersOrHandler;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ? AND type = 1", 1);
        query.bindLong(1, id);
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "id");
            int startTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "start_ts");
            int endTsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "end_ts");
            int titleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "title");
            int locationColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "location");
            int descriptionColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "description");
            int reminder1MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_minutes");
            int reminder2MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_minutes");
            int reminder3MinutesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_minutes");
            int reminder1TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_1_type");
            int reminder2TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_2_type");
            int reminder3TypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "reminder_3_type");
            int repeatIntervalColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_interval");
            int repeatRuleColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_rule");
            int repeatLimitColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repeat_limit");
            int repetitionExceptionsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "repetition_exceptions");
            int attendeesColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "attendees");
            int importIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "import_id");
            int timeZoneColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "time_zone");
            int flagsColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "flags");
            int eventTypeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "event_type");
            int parentIdColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "parent_id");
            int lastUpdatedColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "last_updated");
            int sourceColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "source");
            int availabilityColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "availability");
            int colorColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "color");
            int typeColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "type");
            int statusColumn = ErrorListener2.getColumnIndexOrThrow(cursor, "status");
            Event event = null;
            if (cursor.moveToFirst()) {
                Long eventId = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                long startTs = cursor.getLong(startTsColumn);
                long endTs = cursor.getLong(endTsColumn);
                String title = cursor.getString(titleColumn);
                String location = cursor.getString(locationColumn);
                String description = cursor.getString(descriptionColumn);
                int reminder1Minutes = cursor.getInt(reminder1MinutesColumn);
                int reminder2Minutes = cursor.getInt(reminder2MinutesColumn);
                int reminder3Minutes = cursor.getInt(reminder3MinutesColumn);
                int reminder1Type = cursor.getInt(reminder1TypeColumn);
                int reminder2Type = cursor.getInt(reminder2TypeColumn);
                int reminder3Type = cursor.getInt(reminder3TypeColumn);
                int repeatInterval = cursor.getInt(repeatIntervalColumn);
                int repeatRule = cursor.getInt(repeatRuleColumn);
                long repeatLimit = cursor.getLong(repeatLimitColumn);
                List repetitionExceptions = converters.toRepetitionExceptions(cursor.getString(repetitionExceptionsColumn));
                List attendees = converters.toAttendees(cursor.getString(attendeesColumn));
                String eventImportId = cursor.getString(importIdColumn);
                String timeZone = cursor.getString(timeZoneColumn);
                int flags = cursor.getInt(flagsColumn);
                long eventType = cursor.getLong(eventTypeColumn);
                long parentId = cursor.getLong(parentIdColumn);
                long lastUpdated = cursor.getLong(lastUpdatedColumn);
                String eventSource = cursor.getString(sourceColumn);
                int availability = cursor.getInt(availabilityColumn);
                int color = cursor.getInt(colorColumn);
                int type = cursor.getInt(typeColumn);
                int status = cursor.getInt(statusColumn);
                event = new Event(eventId, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, eventImportId, timeZone, flags, eventType, parentId, lastUpdated, eventSource, availability, color, type, status);
            }
            return event;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads the current settings reference without locking; the result is null until something
     * stores a value.
     */
    public ParseResult currentSettings() {
        return (ParseResult) ((AtomicReference) this.fifthStatementRegexOrSettings).get();
    }

    /**
     * Runs the adapter's insert inside a transaction and returns the row id the adapter reports.
     * If the adapter throws, the transaction ends without being marked successful and is rolled
     * back, and the exception propagates.
     */
    public long insertOrUpdate(Event event) {
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            long id = ((EventInsertAdapter) this.insertAdapterOrConfig).insertAndReturnId(event);
            // Marking success before endTransaction is what commits the insert. Returning inside
            // try still runs endTransaction first.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Parameter 1 is the repetition exception list and parameter 2 the row id, matching the
     * placeholder order of the statement held in this field.
     */
    public void updateRepetitionExceptions(long id, String repetitionExceptions) {
        PreferenceStore database = (EventsDatabase_Impl) this.databaseOrContext;
        database.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = (SqlQueryProvider) this.importIdStatementOrUrlRegex;
        // The shared statement is acquired and bound before the transaction starts. The outer
        // finally returns it to its holder even when execution or the transaction fails.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, repetitionExceptions);
        statement.bindLong(2, id);
        try {
            // The update runs in its own transaction, so a failure leaves the row unchanged.
            database.beginTransaction();
            try {
                statement.execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
