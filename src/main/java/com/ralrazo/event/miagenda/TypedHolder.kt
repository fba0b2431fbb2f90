/*
 * Holds two untyped slots, payload and extra, whose meaning is set by the kind chosen in the
 * constructor, so one class serves many small roles. These include SQL text with bind arguments,
 * gradient color stops, a file lock with its channel, a string pair, a from/to JSON pair,
 * expandable-list groups, a ViewPager insets handler and a picture parser. Methods that do not
 * branch on kind cast the slots to the types of their own role and so expect an instance built for
 * that role. The static tryAcquireFileLock creates the lock role, which releaseFileLock later
 * undoes.
 */
package com.ralrazo.event.miagenda

import android.content.Context
import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatCallback as SupportCallback
import androidx.appcompat.view.ActionMode as CompatActionMode
import androidx.core.internal.view.SupportMenu as CompatMenu
import androidx.core.util.Pair as ValuePair
import androidx.viewpager.widget.ViewPager
import com.ralrazo.event.miagenda.ParserFactory as ParserContext
import com.ralrazo.event.miagenda.UnknownTokenException as PictureParseException
import com.ralrazo.event.miagenda.DB.EventsDatabase_Impl
import com.microsoft.clarity.models.display.DisplayFrame
import com.microsoft.clarity.models.display.common.SkiaPictureHeader
import com.microsoft.clarity.models.display.images.Image
import com.microsoft.clarity.models.display.paints.shaders.ImageShader
import com.microsoft.clarity.models.display.paints.shaders.LocalMatrixShader
import com.microsoft.clarity.models.display.paints.shaders.Shader
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition as ListPosition
import java.io.File
import java.io.IOException
import java.io.InputStream as ChunkInputStream
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import org.json.JSONObject

class TypedHolder : ActionModeRequest, ChunkConsumer, StateListener, InsetsListener {
    // Selects which of the roles below this instance plays
    @JvmField
    var kind: Int

    @JvmField
    var payload: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, extra: Any?, payload: Any?) {
        this.kind = kind
        this.extra = extra
        this.payload = payload
    }

    /**
     * Takes payload before extra, unlike the three-argument constructor above; tryAcquireFileLock
     * uses it to store the channel as payload and the lock as extra.
     */
    constructor(kind: Int, payload: Any?, extra: Any?, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kind 12 starts with an ArrayQueue over a 16-slot UiNode array.
     */
    constructor() {
        this.kind = 12
        this.payload = ArrayQueue(arrayOfNulls<UiNode>(16))
    }

    /**
     * Kind 14 keeps SQL text and its bind arguments, which may be null; bind passes them to
     * QueryBinder.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        this.kind = 14
        this.payload = query
        this.extra = bindArgs
    }

    constructor(database: EventsDatabase_Impl) {
        this.kind = 0
        this.payload = database
        this.extra = InsertionAdapter(database, 5)
        SqlQueryProvider(database, 10)
    }

    constructor(context: Context) {
        this.kind = 5
        this.payload = context
        this.extra = null
    }

    constructor(producer: Producer) {
        this.kind = 1
        this.payload = producer
        this.extra = SHARED_INSTANCE
    }

    constructor(query: String) : this(query, null)

    constructor(tables: Array<String>, callback: ObserverCallback?) {
        this.kind = 3
        this.extra = callback
        this.kind = 3
        this.payload = tables
    }

    /**
     * Copies colors and positions pairwise by index, so positions needs at least as many entries
     * as colors, and the elements must be Int and Float or the casts fail.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        this.kind = 7
        val size = colors.size
        this.payload = IntArray(size)
        this.extra = FloatArray(size)
        for (i in 0 until size) {
            (this.payload as IntArray)[i] = colors[i] as Int
            (this.extra as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two stops placed at the ends, 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        this.kind = 7
        this.payload = intArrayOf(startColor, endColor)
        this.extra = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three stops at 0, 0.5 and 1, which puts the center color halfway.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.kind = 7
        this.payload = intArrayOf(startColor, centerColor, endColor)
        this.extra = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * The Rect is reused on every insets pass as scratch space for the per-side minimum.
     */
    constructor(viewPager: ViewPager) {
        this.kind = 15
        this.extra = viewPager
        this.payload = Rect()
    }

    fun finishActionMode(mode: CompatActionMode) {
        // AppCompatDelegateImpl's own action-mode callback: the served appcompat keeps its copy (its mActionMode* fields are package-private); nothing here builds this role
    }

    override fun bind(program: BindingRef) {
        QueryBinder.bind(program, this.extra as Array<Any?>?)
    }

    @Throws(IOException::class)
    override fun readChunk(stream: ChunkInputStream, length: Int) {
        val offset = this.extra as IntArray
        try {
            stream.read(this.payload as ByteArray, offset[0], length)
            offset[0] += length
        } finally {
            stream.close()
        }
    }

    override fun getLabel(): String {
        return this.payload as String
    }

    @Throws(PictureParseException::class)
    fun parseDisplayFrame(reader: PictureReader): DisplayFrame {
        reader.readString(8).equals("skiapict")
        val header = reader.readInt()
        reader.readRect()
        reader.readInfo()
        // Masking widens the header without sign extension, so -1 becomes 4294967295 rather than a
        // negative version.
        val pictureVersion = SkiaPictureHeader(header.toLong() and 0xffffffffL).pictureVersion
        val parserContext = this.payload as ParserContext
        val frame = FrameParser(pictureVersion, this.extra as ErrorListener, parserContext).parse(reader) as DisplayFrame
        val images = frame.images as ArrayList<Image>
        // Image shaders are accepted either directly or one level inside a LocalMatrixShader; any
        // other paint is skipped.
        for (paint in frame.paints) {
            val shader: Shader?
            if (paint.shader != null && paint.shader is ImageShader) {
                images.add((paint.shader as ImageShader).image)
                shader = paint.shader
            } else {
                if (paint.shader == null || paint.shader !is LocalMatrixShader ||
                    (paint.shader as LocalMatrixShader).shader !is ImageShader
                ) {
                    continue
                }
                images.add(((paint.shader as LocalMatrixShader).shader as ImageShader).image)
                shader = (paint.shader as LocalMatrixShader).shader
            }
            (shader as ImageShader).imageIndex = images.lastIndex
        }
        return frame
    }

    /**
     * Maps a flat row to a group header or child row by subtracting each group's row count. With
     * group A expanded over two items (3 rows) and group B collapsed, flat 0 is A's header, flat 2
     * is A's child 1 and flat 3 is B's header. A row past the end throws.
     */
    fun getFlatPosition(flatPosition: Int): ListPosition {
        var remaining = flatPosition
        var groupIndex = 0
        while (groupIndex < (this.payload as ArrayList<*>).size) {
            val groupItemCount = getGroupItemCount(groupIndex)
            if (remaining == 0) {
                return ListPosition.obtain(2, groupIndex, -1, flatPosition)
            }
            if (remaining < groupItemCount) {
                return ListPosition.obtain(1, groupIndex, remaining - 1, flatPosition)
            }
            remaining -= groupItemCount
            groupIndex++
        }
        throw RuntimeException("Unknown state")
    }

    /**
     * extra holds one expanded flag per group, in payload order. An expanded group counts its
     * header plus its items, with null items counting as none; a collapsed group counts only the
     * header.
     */
    fun getGroupItemCount(groupIndex: Int): Int {
        if ((this.extra as BooleanArray)[groupIndex]) {
            val items = ((this.payload as ArrayList<*>)[groupIndex] as ExpandableGroup<*>).items
            return (if (items == null) 0 else items.size) + 1
        }
        return 1
    }

    fun prepareActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        // AppCompatDelegateImpl's own action-mode callback: the served appcompat keeps its copy (its mSubDecor and the wrapper's menus are package-private); nothing here builds this role
        return false
    }

    /**
     * Releases the lock before closing the channel it was taken on, ignoring IOException.
     */
    fun releaseFileLock() {
        try {
            (this.extra as FileLock).release()
            (this.payload as FileChannel).close()
        } catch (e: IOException) {
        }
    }

    /**
     * Kind 9 compares against an androidx Pair, matching payload with first and extra with second,
     * where two nulls match; other kinds use identity.
     */
    override fun equals(other: Any?): Boolean {
        when (this.kind) {
            9 -> {
                var result = false
                if (other is ValuePair<*, *>) {
                    val first = other.first
                    val str = this.payload as String?
                    if (first === str || first != null && first == str) {
                        val str2 = this.extra as String?
                        val second = other.second
                        if (second === str2 || second != null && second == str2) {
                            result = true
                        }
                    }
                }
                return result
            }
            else -> return super.equals(other)
        }
    }

    /**
     * Kind 9 xors the two string hashes, with null counting as 0; payload "a" with a null extra
     * hashes to 97.
     */
    override fun hashCode(): Int {
        when (this.kind) {
            9 -> {
                val str = this.payload as String?
                val hash = if (str == null) 0 else str.hashCode()
                val str2 = this.extra as String?
                return hash xor (if (str2 != null) str2.hashCode() else 0)
            }
            else -> return super.hashCode()
        }
    }

    /**
     * After the default handling, consumed insets are returned unchanged. Otherwise the same
     * insets go to every child, and each side keeps the smallest value seen, starting from the
     * parent's value; a top inset of 50 where one child reports 0 becomes 0. The returned insets
     * carry these minimums.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val applied = ViewCompatCache.onApplyWindowInsets(view, insets)
        if (applied.impl.isConsumed()) {
            return applied
        }
        val left = applied.leftInset()
        val rect = this.payload as Rect
        rect.left = left
        rect.top = applied.topInset()
        rect.right = applied.rightInset()
        rect.bottom = applied.bottomInset()
        val viewGroup: ViewGroup = this.extra as ViewPager
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childInsets = ViewCompatCache.dispatchApplyWindowInsets(viewGroup.getChildAt(i), applied)
            rect.left = Math.min(childInsets.leftInset(), rect.left)
            rect.top = Math.min(childInsets.topInset(), rect.top)
            rect.right = Math.min(childInsets.rightInset(), rect.right)
            rect.bottom = Math.min(childInsets.bottomInset(), rect.bottom)
        }
        return applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun toString(): String {
        when (this.kind) {
            // Kind 9 prints both strings, as in Pair{a b}. Kind 11 builds a JSON object of from
            // and to; if either conversion throws, the trace is printed and whatever was put so
            // far is returned.
            9 -> return "Pair{" + (this.payload as String?) + " " + (this.extra as String?) + "}"
            11 -> {
                val json = JSONObject()
                try {
                    json.put("from", (this.payload as JsonValueHolder).toJson())
                    json.put("to", (this.extra as JsonValueHolder).toJson())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return json.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * One instance shared by every kind-1 holder as its extra.
         */
        @JvmField
        val SHARED_INSTANCE = OneSignalLogger(1)

        @JvmStatic
        fun notifyPositioned(node: UiNode) {
            // Compose's own LayoutNode positioned-callback pass over its internal ($ui_release) node members: compose keeps its copy; nothing here calls it
        }

        /**
         * Opens or creates a lock file in the app's files directory and blocks in lock() until it
         * holds an exclusive lock. It then returns a kind-4 holder that owns both the channel and
         * the lock for releaseFileLock; on failure it gives back what it took and returns null.
         */
        @JvmStatic
        fun tryAcquireFileLock(context: Context): TypedHolder? {
            val fileChannel: FileChannel = try {
                val file = File(context.filesDir, "generatefid.lock")
                RandomAccessFile(file, "rw").channel
            } catch (e: IOException) {
                return null
            } catch (e: Error) {
                return null
            } catch (e: OverlappingFileLockException) {
                return null
            }
            var fileLock: FileLock? = null
            try {
                fileLock = fileChannel.lock()
                return TypedHolder(4, fileChannel, fileLock, false)
            } catch (e: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }
            // The lock is non-null only if lock() returned, so only then is it released.
            if (fileLock != null) {
                try {
                    fileLock.release()
                } catch (e: IOException) {
                }
            }
            // Closing the channel keeps a failed attempt from holding the file open.
            try {
                fileChannel.close()
            } catch (e: IOException) {
            }
            return null
        }
    }
}
