/*
 * Mutable record for one file category row: a type string, an icon id, an int name, a folder name,
 * a loading flag, and count and size totals. The constructor takes a defaults bitmask so callers
 * can leave values out. The no-argument constructor uses that mask to build a placeholder. equals
 * and hashCode cover all seven fields.
 */
package app.files;

import checks.NullChecks;

public final class FileInfo {

    public String type;
    public int iconRes;
    public int name;
    public String folderName;

    public boolean loading;
    public long count;
    public long size;

    /**
     * Each set bit of {@code defaults} replaces the matching parameter, in order, with its default value.
     */
    public FileInfo(String type, int iconRes, int name, String folderName, boolean loading, long count, long size,
            int defaults) {
        // Bits map in parameter order: 1 type, 2 iconRes, 4 name, 8 folderName, 0x10 loading, 0x20
        // count, 0x40 size. For example, defaults 0x18 keeps the passed type, iconRes and name but
        // forces folderName to "" and loading to true.
        if ((defaults & 1) != 0) {
            type = "";
        }
        if ((defaults & 2) != 0) {
            iconRes = 0;
        }
        if ((defaults & 4) != 0) {
            name = 0;
        }
        if ((defaults & 8) != 0) {
            folderName = "";
        }
        NullChecks.checkParameter(type, "type");
        NullChecks.checkParameter(folderName, "folderName");
        this.type = type;
        this.iconRes = iconRes;
        this.name = name;
        this.folderName = folderName;
        // The default for loading is true, not false.
        this.loading = (defaults & 0x10) != 0 ? true : loading;
        this.count = (defaults & 0x20) != 0 ? 0L : count;
        this.size = (defaults & 0x40) != 0 ? 0L : size;
    }

    public FileInfo() {
        // 127 sets all seven bits, so the nulls passed here are replaced by "" before the checks
        // run. The result is loading, with zero count and size.
        this(null, 0, 0, null, false, 0L, 0L, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileInfo)) return false;

        FileInfo that = (FileInfo) other;
        if (!NullChecks.areEqual(this.type, that.type)) return false;
        if (this.iconRes != that.iconRes) return false;
        if (this.name != that.name) return false;
        if (!NullChecks.areEqual(this.folderName, that.folderName)) return false;
        if (this.loading != that.loading) return false;
        if (this.count != that.count) return false;
        if (this.size != that.size) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Every field is public and reassignable, so this hash changes whenever any field does.
        int result = type.hashCode();
        result = result * 31 + Integer.hashCode(iconRes);
        result = result * 31 + Integer.hashCode(name);
        result = result * 31 + folderName.hashCode();
        result = result * 31 + (loading ? 1 : 0);
        result = result * 31 + Long.hashCode(count);
        result = result * 31 + Long.hashCode(size);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FileInfo(type=");
        builder.append(type);
        builder.append(", iconRes=");
        builder.append(iconRes);
        builder.append(", name=");
        builder.append(name);
        builder.append(", folderName=");
        builder.append(folderName);
        builder.append(", loading=");
        builder.append(loading);
        builder.append(", count=");
        builder.append(count);
        builder.append(", size=");
        builder.append(size);
        builder.append(')');
        return builder.toString();
    }
}
