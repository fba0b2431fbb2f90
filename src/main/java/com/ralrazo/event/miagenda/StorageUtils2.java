/*
 * Resolves file paths across primary, SD card and USB OTG storage. Stored settings hold the OTG
 * real path and partition plus six document-tree URIs. isOtgPath, isSdCardPath and
 * isAndroidDataPath classify a path, getTreeUriForPath picks the matching tree URI, and pathExists
 * uses that classification to check existence through a DocumentFile or a plain java.io.File.
 * getOtgDocumentFile and updateOtgRealPath call each other to fill in the OTG partition and real
 * path the first time they are needed.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import com.calendarus.commons.activities.BsSimpleAct;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StorageUtils2 {

    /**
     * Suffixes appended to the internal and SD card roots in pathExists, forming the four
     * directories whose contents are checked through document trees.
     */
    public static final List androidDirPaths = kotlin.collections.CollectionsKt.listOf(new String[]{"/Android/data/", "/Android/obb/"});

    /**
     * Fixed candidate mount points for removable storage, kept as a mutable ArrayList.
     */
    public static final ArrayList extSdCardPaths = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"/storage/sdcard1", "/storage/extsdcard", "/storage/sdcard0/external_sdcard", "/mnt/extsdcard", "/mnt/sdcard/external_sd", "/mnt/external_sd", "/mnt/media_rw/sdcard1", "/removable/microsd", "/mnt/emmc", "/storage/external_SD", "/storage/ext_sd", "/storage/removable/sdcard1", "/data/sdext", "/data/sdext2", "/data/sdext3", "/data/sdext4", "/sdcard1", "/sdcard2", "/storage/usbdisk0", "/storage/usbdisk1", "/storage/usbdisk2"});

    /**
     * Returns true when path starts with the stored OTG real path, and false when that stored
     * value is empty. The match is a plain string prefix, so a stored "/storage/AB" also matches
     * "/storage/ABC/x".
     */
    public static final boolean isOtgPath(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        String otgPath = ((SharedPreferences) ErrorReporter.getConfig(context).prefs).getString("otg_real_path_2", "");
        Intrinsics.checkNotNull(otgPath);
        if (otgPath.length() > 0) {
            String otgPrefix = ((SharedPreferences) ErrorReporter.getConfig(context).prefs).getString("otg_real_path_2", "");
            Intrinsics.checkNotNull(otgPrefix);
            return StringUtils.startsWithOptionalCase(path, otgPrefix, false);
        }
        return false;
    }

    /**
     * Appends "/Android/data/" to the base path when fullPath contains that segment, and
     * "/Android/obb/" in every other case, after trimming trailing slashes from the base. For base
     * "/storage/emulated/0/" and a data path, this gives "/storage/emulated/0/Android/data/".
     */
    public static final String getDataOrObbPath(BsSimpleAct act, String fullPath) {
        Intrinsics.checkNotNullParameter(fullPath, "fullPath");
        String basePath;
        String str;
        if (isAndroidDataPath(fullPath)) {
            basePath = RegexSplitUtils.trimEnd(ColorUtils.getBasePath(act, fullPath), '/');
            str = "/Android/data/";
        } else {
            basePath = RegexSplitUtils.trimEnd(ColorUtils.getBasePath(act, fullPath), '/');
            str = "/Android/obb/";
        }
        return TextHelper.concat(basePath, str);
    }

    /**
     * Chooses one of six stored tree URIs by storage kind and by data-or-obb. OTG is tested before
     * SD card, so a path matching both uses the OTG entry, and anything else counts as primary.
     * Any path without "/Android/data/" takes the obb entry, and an unset entry comes back as the
     * getString default.
     */
    public static final String getTreeUriForPath(Context context, String str) {
        String string;
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (isOtgPath(context, str)) {
            boolean isAndroidDataPath = isAndroidDataPath(str);
            Options config = ErrorReporter.getConfig(context);
            if (isAndroidDataPath) {
                string = ((SharedPreferences) config.prefs).getString("otg_android_data_tree__uri_2", "");
                Intrinsics.checkNotNull(string);
            } else {
                string = ((SharedPreferences) config.prefs).getString("otg_android_obb_tree_uri_2", "");
                Intrinsics.checkNotNull(string);
            }
        } else if (isSdCardPath(context, str)) {
            boolean isAndroidDataPath2 = isAndroidDataPath(str);
            Options config2 = ErrorReporter.getConfig(context);
            if (isAndroidDataPath2) {
                string = ((SharedPreferences) config2.prefs).getString("sd_android_data_tree_uri_2", "");
                Intrinsics.checkNotNull(string);
            } else {
                string = ((SharedPreferences) config2.prefs).getString("sd_android_obb_tree_uri_2", "");
                Intrinsics.checkNotNull(string);
            }
        } else {
            boolean isAndroidDataPath3 = isAndroidDataPath(str);
            Options config3 = ErrorReporter.getConfig(context);
            if (isAndroidDataPath3) {
                string = ((SharedPreferences) config3.prefs).getString("primary_android_data_tree_uri_2", "");
                Intrinsics.checkNotNull(string);
            } else {
                string = ((SharedPreferences) config3.prefs).getString("primary_android_obb_tree_uri_2", "");
                Intrinsics.checkNotNull(string);
            }
        }
        return string;
    }

    /**
     * Checks existence by the route a path's location needs. When BackgroundExecutor.isSupported()
     * is true, Android/data and Android/obb under internal or SD storage go through their granted
     * document tree. Paths under the stored OTG real path use the OTG document tree, and all other
     * paths use java.io.File.
     */
    public static boolean pathExists(Context context, String str) {
        boolean z = false;
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string = ((SharedPreferences) ErrorReporter.getConfig(context).prefs).getString("otg_real_path_2", "");
        Intrinsics.checkNotNull(string);
        if (BackgroundExecutor.isSupported()) {
            // Four roots in all: internal storage and the SD card, each combined with both
            // suffixes.
            Iterable iterable = androidDirPaths;
            ArrayList arrayList = new ArrayList(CollectionsKt3.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(ErrorReporter.getInternalStoragePath(context) + ((String) it.next()));
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt3.collectionSizeOrDefault(iterable, 10));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                arrayList2.add(ErrorReporter.getSdCardPath(context) + ((String) it2.next()));
            }
            ArrayList allDirs = CollectionsKt.o0OOO0o(arrayList2, arrayList);
            if (!allDirs.isEmpty()) {
                Iterator it3 = allDirs.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    // Paths under Android/data or Android/obb are checked through their granted document tree
                    if (StringUtils.startsWithOptionalCase(RegexSplitUtils.trimEnd(str, '/') + "/", (String) it3.next(), false)) {
                        DocumentFile options = null;
                        // With no stored tree URI the DocumentFile stays null, and the result is
                        // false.
                        if (getTreeUriForPath(context, str).length() != 0) {
                            Uri parse = Uri.parse(getTreeUriForPath(context, str));
                            // Relative path under the storage base:
                            // "/storage/emulated/0/Android/data/app" with base
                            // "/storage/emulated/0" gives "Android/data/app".
                            String substring = str.substring(ColorUtils.getBasePath(context, str).length());
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            String relativePath = RegexSplitUtils.trimStart(substring, '/');
                            // The document id is the volume from the tree URI, then ":", then the
                            // relative path. Stripping "%3AAndroid%2Fdata" from
                            // ".../tree/primary%3AAndroid%2Fdata" and keeping the text after the
                            // last '/' gives "primary", so the id becomes
                            // "primary:Android/data/app".
                            String treeUri = RegexSplitUtils.removeSuffix(getTreeUriForPath(context, str), isAndroidDataPath(str) ? "%3AAndroid%2Fdata" : "%3AAndroid%2Fobb");
                            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(parse, RegexSplitUtils.trimEnd(RegexSplitUtils.substringAfterLast('/', treeUri, treeUri), '/') + ":" + relativePath);
                            Intrinsics.checkNotNullExpressionValue(buildDocumentUriUsingTree, "buildDocumentUriUsingTree(...)");
                            options = DocumentFile.fromSingleUri(context, buildDocumentUriUsingTree);
                        }
                        if (options != null) {
                            z = options.exists();
                        }
                        // The first matching root decides the result, and the OTG and File checks
                        // below are not reached.
                        return z;
                    }
                }
            }
        }
        if (string.length() > 0 && StringUtils.startsWithOptionalCase(str, string, false)) {
            DocumentFile otgDocumentFile = getOtgDocumentFile(context, str, null);
            if (otgDocumentFile != null) {
                z = otgDocumentFile.exists();
            }
        } else {
            z = new File(str).exists();
        }
        return z;
    }

    /**
     * Prefers the fixed emulated path when it exists; otherwise uses the external storage
     * directory with trailing slashes removed.
     */
    public static final String getPrimaryStoragePath(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String path = "/storage/emulated/0";
        if (!new File("/storage/emulated/0").exists()) {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            path = RegexSplitUtils.trimEnd(absolutePath, '/');
        }
        return path;
    }

    public static final String getInternalFilesPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String absolutePath = context.getFilesDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    /**
     * Builds a single-document DocumentFile for an OTG path, or returns null when no OTG tree URI
     * is stored. str2 is the prefix cut from the path and defaults to the stored OTG real path;
     * str must be at least that long, or substring throws.
     */
    public static final DocumentFile getOtgDocumentFile(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "path");
        if (ErrorReporter.getConfig(context).getOtgTreeUri().length() == 0) {
            return null;
        }
        if (str2 == null) {
            str2 = ((SharedPreferences) ErrorReporter.getConfig(context).prefs).getString("otg_real_path_2", "");
            Intrinsics.checkNotNull(str2);
        }
        // On first use the partition is derived from the tree URI: ".../tree/ABCD-1234%3A" loses
        // its trailing "%3A" and yields "ABCD-1234". It is saved before updateOtgRealPath runs,
        // and that method calls back into this one.
        if (ErrorReporter.getConfig(context).getOtgPartition().length() == 0) {
            Options config = ErrorReporter.getConfig(context);
            String treeUri = RegexSplitUtils.removeSuffix(ErrorReporter.getConfig(context).getOtgTreeUri(), "%3A");
            String partition = RegexSplitUtils.trimEnd(RegexSplitUtils.substringAfterLast('/', treeUri, treeUri), '/');
            Intrinsics.checkNotNullParameter(partition, "OTGPartition");
            ((SharedPreferences) config.prefs).edit().putString("otg_partition_2", partition).apply();
            updateOtgRealPath(context);
        }
        String substring = str.substring(str2.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String encode = Uri.encode(RegexSplitUtils.trimStart(substring, '/'));
        // The full tree URI is followed by "/document/", the partition, an encoded colon and the
        // relative path with its slashes percent-encoded, so "dir/f.txt" becomes "dir%2Ff.txt".
        Uri parse = Uri.parse(ErrorReporter.getConfig(context).getOtgTreeUri() + "/document/" + ErrorReporter.getConfig(context).getOtgPartition() + "%3A" + encode);
        return DocumentFile.fromSingleUri(context, parse);
    }

    /**
     * Returns a volume id. When fullPath is empty or fails the OooOo0 check of its first character
     * against '/', the id is the text before the first ':' with everything up to the last '/'
     * dropped, so "ABCD-1234:DCIM" gives "ABCD-1234". Paths under internal storage give "primary".
     * Other paths lose "/storage/" and keep their first segment, so "/storage/ABCD-1234/DCIM"
     * gives "ABCD-1234".
     */
    public static final String getStorageId(Context context, String fullPath) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fullPath, "fullPath");
        if (fullPath.length() <= 0 || !Intrinsics.OooOo0(fullPath.charAt(0), '/', false)) {
            String beforeColon = RegexSplitUtils.substringBefore(':', fullPath, "");
            return RegexSplitUtils.substringAfterLast('/', beforeColon, beforeColon);
        }
        if (StringUtils.startsWithOptionalCase(fullPath, ErrorReporter.getInternalStoragePath(context), false)) {
            return "primary";
        }
        String withoutStorage = RegexSplitUtils.replace(fullPath, "/storage/", "");
        return RegexSplitUtils.substringBefore('/', withoutStorage, withoutStorage);
    }

    /**
     * A trailing slash is added first, so "/storage/emulated/0/Android/data" matches as well as
     * the paths inside it.
     */
    public static final boolean isAndroidDataPath(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        return RegexSplitUtils.contains(RegexSplitUtils.trimEnd(str, '/') + "/", "/Android/data/", false);
    }

    /**
     * True only when the SD card path is non-empty and the path starts with it.
     */
    public static final boolean isSdCardPath(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "path");
        if (ErrorReporter.getSdCardPath(context).length() > 0 && StringUtils.startsWithOptionalCase(str, ErrorReporter.getSdCardPath(context), false)) {
            return true;
        }
        return false;
    }

    /**
     * Probes "/storage/<partition>" through the OTG tree. Passing it as both path and prefix makes
     * the relative part empty, so the partition root document is checked. If that document exists,
     * this path is stored as the OTG real path; otherwise "/mnt/media_rw/<partition>" is stored.
     */
    public static final void updateOtgRealPath(Context context) {
        String str;
        Intrinsics.checkNotNullParameter(context, "<this>");
        String storagePath = "/storage/".concat(ErrorReporter.getConfig(context).getOtgPartition());
        Options config = ErrorReporter.getConfig(context);
        DocumentFile otgDocumentFile = getOtgDocumentFile(context, storagePath, storagePath);
        if (otgDocumentFile != null && otgDocumentFile.exists()) {
            str = "/storage/".concat(ErrorReporter.getConfig(context).getOtgPartition());
        } else {
            str = "/mnt/media_rw/".concat(ErrorReporter.getConfig(context).getOtgPartition());
        }
        Intrinsics.checkNotNullParameter(str, "OTGPath");
        ((SharedPreferences) config.prefs).edit().putString("otg_real_path_2", str).apply();
    }
}
