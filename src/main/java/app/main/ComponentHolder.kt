/*
 * Makes one class serve many roles: `kind` picks the role and `slot` holds the object that role
 * works on, so most methods cast `slot` to the type they need and fail with a cast exception on an
 * instance of another kind. The roles include a big-endian byte reader over a ByteBuffer,
 * reflection visitors that wrap declarations from a container, image loader factories, menu and
 * popup callbacks, a serializer front end, a compare-and-set state cache, a rope-balancing stack
 * and a parser pool. The companion object installs one reporter instance per main process, sets
 * shared flags and starts the report manager, and teardown clears all of them again.
 */
package app.main

import accessibility.ViewCommand

import analytics.AppEventLogger

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import bytes.ByteSequence
import bytes.RopeBytes

import classreader.ArgumentVisitor
import classreader.ArrayArgumentVisitor

import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.internal.play_billing.zze
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yalantis.ucrop.UCropActivity

import components.ComponentHandle

import declarations.DeclarationVisitor
import declarations.FunctionDeclaration
import declarations.PackageFragment
import declarations.PackageFragmentSource
import declarations.PackageFragments

import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.GetterDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentDescriptor
import descriptors.PackageViewDescriptor
import descriptors.PropertyDescriptor
import descriptors.ReceiverParameterDescriptor
import descriptors.ScriptDescriptor
import descriptors.SetterDescriptor
import descriptors.TypeAliasDescriptor
import descriptors.ValueParameterDescriptor

import deserialization.ClassData
import deserialization.ClassDataFinder

import encoding.ValueSerializer

import errors.InternalReflectionError

import events.AnalyticsConnectionImpl

import flow.AtomicStateFlow
import flow.StateFlows

import gif.HeaderParser

import header.ClassHeaderData
import header.HeaderArrayVisitor

import holders.ApplicationHolder

import insets.InsetsControllerImpl26
import insets.InsetsControllerImpl30
import insets.InsetsControllerImpl35
import insets.InsetsControllerImplBase
import insets.InsetsListener
import insets.WindowInsetsWrapper

import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean

import json.JsonCodec

import kotlin.NoWhenBranchMatchedException

import literals.ClassLiteral

import lookup.SerializerResolver

import menu.CascadingMenuEntry
import menu.CascadingPopup
import menu.DelayedSubmenuRunnable
import menu.MenuItemData
import menu.MenuModel
import menu.PresenterCallback
import menu.SubMenuImpl

import modelloading.AssetFetcherFactory
import modelloading.AssetOrResourceLoader
import modelloading.ContentUriLoader
import modelloading.Loader
import modelloading.LoaderFactory
import modelloading.MultiLoaderFactory
import modelloading.UriFetcherFactory

import modules.SerializerModule

import names.ClassIdentifier
import names.SimpleName

import pager.PagerAccessibility

import providers.ComponentProvider

import reading.ByteReader

import reflection.DeclarationContainer
import reflection.MutableReflectProperty0
import reflection.MutableReflectProperty1
import reflection.MutableReflectProperty2
import reflection.ReflectFunction
import reflection.ReflectProperty0
import reflection.ReflectProperty1
import reflection.ReflectProperty2

import reporting.ReporterConfig

import result.ResultCallback
import result.ResultData

import serialization.SerializationPlatform

import serializers.SerializerModules

import settings.DefaultReportSettings

import shared.SharedHelper

import sheet.InsetsSheetCallback
import sheet.SheetDialog

import state.DataState
import state.FinalState
import state.ReadFailure
import state.StoreState
import state.UninitializedState

import storage.ReportStore

import stores.ContextComponent

import suppliers.ValueSupplier

import support.DeserializedFragment
import support.KeyboardController

import tasks.TaskRunnable

import types.ReflectClass
import types.ReflectType

import util.LoaderUtil

import watch.ContextWatcher

import widget.ActionMenuController
import widget.MenuHoverListener
import widget.ToolbarMenuCallback

public class ComponentHolder : ResultCallback, ArgumentVisitor, AppEventLogger, InsetsListener, ViewCommand,
    ClassDataFinder, DeclarationVisitor, LoaderFactory, AssetFetcherFactory, UriFetcherFactory,
    ToolbarMenuCallback, ByteReader, ComponentHandle, MenuHoverListener, PresenterCallback, ValueSupplier {

    /**
     * Role selector, fixed at construction. createLoader branches on it, and the kind-only
     * constructor uses it to choose the container it places in slot.
     */
    @JvmField
    public val kind: Int

    /**
     * Role-specific payload. Its runtime type must match the casts in the methods used for this
     * instance's kind, or those methods throw.
     */
    @JvmField
    public var slot: Any? = null

    public constructor(kind: Int) {
        this.kind = kind
        // The kind-only constructor creates a container: 13 feeds currentState and updateState, 28
        // is the pool that release fills, and every unlisted kind gets the Stack that pushRope
        // uses.
        when (kind) {
            5 -> slot = LinkedHashSet<Any?>()
            // Kind 10 returns early, so slot keeps its null initial value.
            10 -> return
            // The flow starts at the uninitialized state, which updateState always replaces with
            // the first state it receives.
            13 -> slot = StateFlows.create(UninitializedState.instance)
            14 -> slot = AtomicBoolean(false)
            25 -> slot = HashSet<Any?>()
            28 -> {
                // Touches the utility class before the queue is created.
                LoaderUtil.hexChars
                // The capacity argument only sizes the initial array; the deque still grows as
                // release offers parsers.
                slot = ArrayDeque<Any?>(0)
            }
            else -> slot = Stack<Any?>()
        }
    }

    public constructor(window: Window, view: View) {
        kind = 9
        val keyboardController = KeyboardController(view)
        val sdk = Build.VERSION.SDK_INT
        // Picks the insets controller for the running SDK level, checking from the highest
        // threshold down. For example, SDK 33 fails the 35 check and passes the 30 check, so it
        // gets InsetsControllerImpl30.
        slot = if (sdk >= 35) {
            InsetsControllerImpl35(window, keyboardController)
        } else if (sdk >= 30) {
            InsetsControllerImpl30(window, keyboardController)
        } else if (sdk >= 26) {
            InsetsControllerImpl26(window, keyboardController)
        } else {
            InsetsControllerImplBase(window, keyboardController)
        }
    }

    public constructor(workDatabase: WorkDatabase) {
        kind = 15
        slot = workDatabase
    }

    public constructor(container: DeclarationContainer) {
        kind = 17
        slot = container
    }

    public constructor(slot: Any?, kind: Int) {
        this.kind = kind
        this.slot = slot
    }

    public constructor(buffer: ByteBuffer) {
        kind = 23
        slot = buffer
        // This changes the byte order of the caller's own buffer. The order matches
        // readUnsignedShort, which reads the high byte first.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Clamps the skip to the bytes that remain. Example: with 10 bytes remaining and n = 25, the
     * position advances by 10 and the method returns 10.
     */
    override fun skipBytes(n: Long): Long {
        val waste = (slot as ByteBuffer)
        val toSkip = minOf(waste.remaining().toLong(), n).toInt()
        (waste as Buffer).position(waste.position() + toSkip)
        return toSkip.toLong()
    }

    /**
     * Here `offset` is the most bytes to copy and `length` is the destination array. Bytes are
     * always written from index 0 of that array.
     */
    override fun readBytes(offset: Int, length: ByteArray): Int {
        val waste = (slot as ByteBuffer)
        // Example: with 4 bytes remaining and offset 10, four bytes are copied and the method
        // returns 4.
        val actual = minOf(offset, waste.remaining())
        // Returns -1 when nothing remains or when zero bytes were requested, and it does so
        // without touching the array.
        if (actual == 0) {
            return -1
        }
        waste.get(length, 0, actual)
        return actual
    }

    /**
     * Each visitor callback that returns null yields no reflection object for that descriptor
     * kind. Only functions, setters, getters, constructors and properties produce one.
     */
    override fun defaultValue(descriptor: TypeAliasDescriptor, data: Any?): Any? {
        return null
    }

    @Throws(EndOfFileException::class)
    override fun readUnsignedByte(): Short {
        val waste = (slot as ByteBuffer)
        if (waste.remaining() < 1) {
            throw EndOfFileException()
        }
        // Masking with 0xFF removes sign extension, so the byte 0xFF reads as 255 instead of -1.
        return (waste.get().toInt() and 0xFF).toShort()
    }

    @Throws(EndOfFileException::class)
    override fun readUnsignedShort(): Int {
        // Kotlin evaluates the left operand first, so the first byte read becomes the high byte.
        // Example: bytes 0x12 then 0x34 give 0x1234 (4660). If only one byte remains, it is
        // consumed before the second read throws.
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }

    override fun visitFunctionOther(descriptor: ModuleDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitValueParameterDefault(descriptor: ValueParameterDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitConstant(descriptor: ClassDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitOther(descriptor: PackageFragmentDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitGeneric(descriptor: PackageViewDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitScript(descriptor: ScriptDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Setters, constructors and getters are all routed to visitFunction, so each one becomes a
     * ReflectFunction bound to the same container.
     */
    override fun visitPropertySetter(descriptor: SetterDescriptor, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitConstructor(descriptor: ConstructorDescriptor, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Needs slot to be a DeclarationContainer (kind 17) and wraps the descriptor in that
     * container.
     */
    override fun visitFunction(descriptor: FunctionDeclaration, data: Any?): Any? {
        return ReflectFunction(slot as DeclarationContainer, descriptor)
    }

    override fun onAttributeChanged(name: SimpleName, literal: ClassLiteral) {
    }

    override fun onReset() {
    }

    /**
     * Returns an array visitor with mode 0 for the "data" and "filePartClassNames" entries and
     * mode 1 for "strings". Every other name gets null, so its values are not collected.
     */
    override fun createMetadataVisitor(name: SimpleName): ArrayArgumentVisitor? {
        val key = name.asString()
        if ("data" != key && "filePartClassNames" != key) {
            if ("strings" == key) {
                return HeaderArrayVisitor(this, 1)
            }
            return null
        }
        return HeaderArrayVisitor(this, 0)
    }

    override fun createLoader(factory: MultiLoaderFactory): Loader {
        // Kind 18 loads from the AssetManager in slot and passes this holder along. Kind 19 loads
        // resources through a stream loader that the factory builds for Uri to InputStream. Every
        // other kind gets a ContentUriLoader backed by this holder.
        when (kind) {
            18 -> {
                val assets = slot as AssetManager
                return AssetOrResourceLoader(0, assets, this)
            }
            19 -> {
                val streamLoader = factory.build(Uri::class.java, InputStream::class.java)
                val resources = slot as Resources
                return AssetOrResourceLoader(resources, streamLoader)
            }
            else -> return ContentUriLoader(this)
        }
    }

    override fun onMenuItemSelected(menu: MenuModel): Boolean {
        val presenter = slot as ActionMenuController
        // A selection on the presenter's own root menu is not handled here and returns false.
        if (menu === presenter.menu) {
            return false
        }
        // Records which submenu item was opened before forwarding. If no callback is set, the
        // method reports false.
        presenter.openSubMenuId = (menu as SubMenuImpl).item.itemId
        val callback = presenter.callback
        return if (callback != null) callback.onMenuItemSelected(menu) else false
    }

    override fun zza(): Any {
        // Reaches the application context through the provider in slot and wraps it in a new
        // ContextComponent on every call.
        val context: Context = ((slot as ComponentProvider).holder as ApplicationHolder).context
        return ContextComponent(context)
    }

    override fun findClassByClassId(classId: ClassIdentifier): ClassData? {
        // Collects every fragment of the class's package. Only deserialized fragments are asked,
        // and the first non-null class data found is returned.
        val fragments = PackageFragments.collect(slot as PackageFragmentSource, classId.packageName) as ArrayList<*>
        for (fragment in fragments) {
            if (fragment is DeserializedFragment) {
                val data = fragment.classDataFinder.findClassByClassId(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }

    override fun openFileFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k(manager, path, 0)
    }

    /**
     * Only the "version" and "multifileClassName" keys change the header. A version that is not an
     * IntArray is ignored, while a multifile name that is not a String clears the field to null.
     */
    override fun setSignature(name: SimpleName, value: Any?) {
        val key = name.asString()
        val isVersion = "version" == key
        val header = slot as ClassHeaderData
        if (isVersion) {
            if (value is IntArray) {
                header.version = value
            }
        } else if ("multifileClassName" == key) {
            header.multifileClassName = if (value is String) value else null
        }
    }

    /**
     * Forwards the bundle to the analytics connection in slot, using fixed origin and event name
     * strings.
     */
    override fun logAppEvent(bundle: Bundle) {
        (slot as AnalyticsConnectionImpl).logEvent("clx", "_ae", bundle)
    }

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuImpl) {
            // Closing any submenu closes the whole menu tree above it. The callback is then told
            // about the menu that closed.
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (slot as ActionMenuController).callback
        if (callback != null) {
            callback.onMenuClosed(menu, allMenusAreClosing)
        }
    }

    override fun onClassLoaded(name: SimpleName, enumClassId: ClassIdentifier, entryName: SimpleName) {
    }

    override fun visitAnnotation(descriptor: ReceiverParameterDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Despite its name, this receives a getter descriptor and treats it as a function.
     */
    override fun visitTypeAlias(descriptor: GetterDescriptor, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    public fun decodeValue(type: ReflectType, value: String): Any {
        val module: SerializerModule = SerializerModules.empty
        // Resolves a serializer from the empty module only, so just types that the resolver
        // handles without registration can be decoded.
        val serializer: ValueSerializer? = SerializerResolver.resolve(module, type, true)
        // When nothing resolves, the type's class is passed to throwNotRegistered before any
        // decoding is attempted.
        if (serializer == null) {
            val typeClass: ReflectClass = SerializationPlatform.classOf(type)
            SerializationPlatform.throwNotRegistered(typeClass)
        }
        // Decoding goes through the JsonCodec held in slot.
        return (slot as JsonCodec).decode(serializer, value) as Any
    }

    override fun resolveClass(classId: ClassIdentifier, name: SimpleName): ArgumentVisitor? {
        return null
    }

    /**
     * Rebuilds the sheet's insets callback each time insets arrive, so the callback always holds
     * the latest insets.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val dialog = slot as SheetDialog
        val previous = dialog.insetsCallback
        // Removes the previous callback from the behavior's callback list first, so stale
        // callbacks do not pile up across repeated insets passes.
        if (previous != null) {
            dialog.sheetBehavior.W.remove(previous)
        }
        val callback = InsetsSheetCallback(dialog.sheetView, insets)
        dialog.insetsCallback = callback
        callback.attachWindow(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.sheetBehavior
        val current = dialog.insetsCallback
        val callbacks = behavior.W
        // The contains check prevents registering the same callback twice.
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        // Returns the insets unchanged, so they are not consumed here.
        return insets
    }

    /**
     * Uses the ContentResolver held in slot, so only instances built around a resolver can serve
     * URIs.
     */
    override fun openUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(slot as ContentResolver, uri, 0)
    }

    // Moves the pager back by one page if the pager currently accepts it.
    override fun onPreviousPage(v: View): Boolean {
        // The target index comes from the view that was passed in, but the move is applied to the
        // pager held in slot.
        val previousPage = (v as ViewPager2).currentItem - 1
        val pager = (slot as PagerAccessibility).viewPager as ViewPager2
        if (pager.r) {
            pager.d(previousPage)
        }
        // Reports true even when the pager did not move.
        return true
    }

    override fun onOfferResult(result: Any?) {
        val activityResult = result as ResultData
        val activity = slot as ProxyBillingActivityV2
        val data: Intent? = activityResult.data
        // Extracts the billing response code from the result intent, which may be null.
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").a
        val receiver: ResultReceiver? = activity.d
        if (receiver != null) {
            // The receiver, if set, gets the response code and the intent's extras. When there is
            // no intent, it gets null extras.
            receiver.send(responseCode, if (data == null) null else data.extras)
        }
        val resultCode = activityResult.resultCode
        // -1 is the standard success result code, so the dialog outcome is logged only when either
        // the activity result or the billing response is not a success.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        // The proxy activity finishes on every path after it reports the result.
        activity.finish()
    }

    /**
     * Flattens a byte sequence into the Stack in slot. Balanced pieces are pushed and merged so
     * that sizes grow toward the bottom of the stack, while unbalanced ropes are split and their
     * children are pushed from left to right.
     */
    public fun pushRope(root: ByteSequence) {
        if (root.isBalanced()) {
            // Balanced pieces are stacked, first merging any smaller pieces on top of the stack.
            val size = root.size()
            val minLengths = RopeBytes.minLengthByDepth
            // Converts the search result to the index of the largest minimum length that does not
            // exceed size. Example: if size falls between entries 3 and 4, the search returns -5,
            // the increment makes it -4, and -(-4) - 1 gives 3. An exact match keeps its index.
            var depth = Arrays.binarySearch(minLengths, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // The next depth's minimum length is the bound below which the top of the stack must
            // be merged before root can be pushed.
            val maxLength = minLengths[depth + 1]
            @Suppress("UNCHECKED_CAST")
            val stack = slot as Stack<ByteSequence>
            if (!stack.isEmpty() && stack.peek().size() < maxLength) {
                val minLength = minLengths[depth]
                var newTree: ByteSequence = stack.pop()
                // Smaller pieces are joined as left children, so the original byte order is kept
                // while the stack top is folded into one tree.
                while (!stack.isEmpty() && stack.peek().size() < minLength) {
                    val left = stack.pop()
                    newTree = RopeBytes(left, newTree)
                }
                var newRope = RopeBytes(newTree, root)
                // After root is attached, the merging continues while the stack top is smaller
                // than the minimum length one depth above the new rope's length. This keeps stack
                // sizes strictly growing downward.
                while (!stack.isEmpty()) {
                    val lengths = RopeBytes.minLengthByDepth
                    var index = Arrays.binarySearch(lengths, newRope.totalLength)
                    if (index < 0) {
                        index++
                        index = -index - 1
                    }
                    index++
                    val threshold = lengths[index]
                    if (stack.peek().size() >= threshold) {
                        break
                    }
                    val left = stack.pop()
                    newRope = RopeBytes(left, newRope)
                }
                stack.push(newRope)
                return
            }
            // An empty stack, or a top that is already large enough, takes root without any
            // merging.
            stack.push(root)
        } else {
            // Only RopeBytes can be unbalanced here. Any other unbalanced type is rejected with an
            // IllegalArgumentException.
            if (root !is RopeBytes) {
                val typeName = root.javaClass.toString()
                throw IllegalArgumentException("Has a new type of ByteString been created? Found " + typeName)
            }
            // The left side is pushed before the right side, so pieces enter the stack in byte
            // order.
            pushRope(root.left)
            pushRope(root.right)
        }
    }

    /**
     * Mirrors decodeValue: the serializer is resolved from the empty module and the map is encoded
     * through the JsonCodec in slot.
     */
    public fun encodeValue(type: ReflectType, map: Map<*, *>): String {
        val module: SerializerModule = SerializerModules.empty
        val serializer: ValueSerializer? = SerializerResolver.resolve(module, type, true)
        if (serializer == null) {
            val typeClass: ReflectClass = SerializationPlatform.classOf(type)
            SerializationPlatform.throwNotRegistered(typeClass)
        }
        return (slot as JsonCodec).encode(serializer, map)
    }

    /**
     * Reads the state flow without locking, so the value returned may already be replaced by a
     * concurrent updateState.
     */
    public fun currentState(): StoreState {
        return (slot as AtomicStateFlow).currentValue() as StoreState
    }

    public fun setProgress(progress: Float) {
        val label: TextView? = (slot as UCropActivity).w
        if (label != null) {
            // Converts a fraction into a whole percentage, truncating the remainder. Example:
            // 0.425 becomes 42.5, then 42, and is shown as "42%". Nothing happens while the label
            // is null.
            label.text = String.format(Locale.getDefault(), "%d%%", (progress * 100.0f).toInt())
        }
    }

    /**
     * Synchronized because parsers can be returned from several threads into the shared ArrayDeque
     * pool.
     */
    @Synchronized
    public fun release(parser: HeaderParser) {
        // Clears the parser's data and header before pooling, so a pooled parser keeps no
        // references to the last image.
        parser.rawData = null
        parser.header = null
        (slot as ArrayDeque<Any?>).offer(parser)
    }

    // Replaces the cached state unless it is final or holds data that is at least as new.
    public fun updateState(newState: StoreState) {
        // Retries until compareAndSet succeeds, which means the decision is made against the value
        // actually replaced. If no replacement is chosen, the loop writes the current value back
        // unchanged.
        do {
            val flow = slot as AtomicStateFlow
            val current = flow.currentValue()
            var next = current as StoreState
            val replace = when {
                next is ReadFailure -> true
                next == UninitializedState.instance -> true
                // Example: when the held data has version 3, a new state with version 5 replaces
                // it, while one with version 3 or lower is dropped.
                next is DataState -> newState.version > next.version
                // A final state is never replaced, and any other state type fails the when with an
                // exception.
                next is FinalState -> false
                else -> throw NoWhenBranchMatchedException()
            }
            if (replace) {
                next = newState
            }
        } while (!flow.compareAndSet(current, next))
    }

    override fun cancelPending(menuHost: MenuModel, item: MenuItemData) {
        val currentHost = (slot as CascadingPopup)
        // Removes only the messages posted with this menu as their token, which are the delayed
        // opens that scheduleShow queues.
        currentHost.handler.removeCallbacksAndMessages(menuHost)
    }

    // Schedules the submenu that follows the hovered menu to open after a short delay.
    override fun scheduleShow(menuHost: MenuModel, item: MenuItemData) {
        val popup = slot as CascadingPopup
        val handler: Handler = popup.handler
        // Clears every pending message before scheduling, so at most one delayed open is queued at
        // a time.
        handler.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus
        val size = menus.size
        var index = 0
        // Linear search for the hovered menu among the menus being shown. It ends with -1 when the
        // menu is not present.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menuHost === (menus[index] as CascadingMenuEntry).menu) {
                break
            }
            index++
        }
        // A menu that is not showing schedules nothing, but earlier pending messages have already
        // been removed.
        if (index == -1) {
            return
        }
        // The entry after the hovered one is handed to the runnable. When the hovered menu is the
        // last one shown, the runnable gets null.
        index++
        val nextEntry = if (index < menus.size) menus[index] as CascadingMenuEntry else null
        val runnable = DelayedSubmenuRunnable(this, nextEntry, item, menuHost)
        val showAt = SystemClock.uptimeMillis() + 200L
        // Posts with the hovered menu as the token, so cancelPending can remove this message by
        // that menu.
        popup.handler.postAtTime(runnable, menuHost, showAt)
    }

    override fun createProperty(descriptor: PropertyDescriptor, data: Any?): Any? {
        // Counts the receivers, which can be 0, 1 or 2. Example: a mutable property with a
        // dispatch receiver and no extension receiver becomes a MutableReflectProperty1.
        val receiverCount = (if (descriptor.dispatchReceiver != null) 1 else 0) +
            (if (descriptor.extensionReceiver != null) 1 else 0)
        val mutable = descriptor.isMutable
        val container = slot as DeclarationContainer
        if (mutable) {
            if (receiverCount == 0) {
                return MutableReflectProperty0(container, descriptor)
            }
            if (receiverCount == 1) {
                return MutableReflectProperty1(container, descriptor)
            }
            if (receiverCount == 2) {
                return MutableReflectProperty2(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return ReflectProperty0(container, descriptor)
            }
            if (receiverCount == 1) {
                return ReflectProperty1(container, descriptor)
            }
            if (receiverCount == 2) {
                return ReflectProperty2(container, descriptor)
            }
        }
        throw InternalReflectionError("Unsupported property: " + descriptor)
    }

    public companion object {

        /**
         * Cleared by teardown and not assigned anywhere in this class.
         */
        @JvmField
        public var sharedHelper: SharedHelper? = null

        /**
         * Set by install and cleared by teardown.
         */
        @JvmField
        public var instance: ComponentHolder? = null

        /**
         * Becomes true in install once the process check passes, and false in teardown.
         */
        @JvmField
        public var initialized: Boolean = false

        /**
         * Set with initialized in install, but teardown does not reset it.
         */
        @JvmField
        public var started: Boolean = false

        @JvmStatic
        @Synchronized
        public fun initialize(context: Context) {
            val config = ReporterConfig(context)
            // Wraps the context in a ReporterConfig and builds a kind 0 holder for it, which
            // install requires.
            install(ComponentHolder(config, 0))
        }

        @JvmStatic
        @Synchronized
        public fun install(helper: ComponentHolder) {
            // Returns before any state is set when running outside the main process, so instance
            // and the flags stay unchanged there.
            if (isOtherProcess((helper.slot as ReporterConfig).context as Context)) {
                return
            }
            instance = helper
            initialized = true
            started = true
            // The flags and instance are set before this check, so they stay set even when
            // reporting is skipped.
            if (ReportManager.shouldSkip()) {
                return
            }
            val config = helper.slot as ReporterConfig
            // Replaces the process-wide uncaught exception handler before the manager starts.
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
            val settings = DefaultReportSettings()
            // Double-checked creation under the ReportManager class lock, so concurrent installs
            // share one manager.
            var manager = ReportManager.instance
            if (manager == null) {
                synchronized(ReportManager::class.java) {
                    manager = ReportManager.instance
                    if (manager == null) {
                        manager = ReportManager(0)
                        ReportManager.instance = manager
                    }
                }
            }
            // Starts the manager with the app context, default settings, the configured options
            // and a task that carries both config and holder.
            manager!!.start(config.context as Context, settings, config.options, TaskRunnable(14, config, helper))
        }

        // True when the current process is not the app's main process.
        @JvmStatic
        public fun isOtherProcess(context: Context): Boolean {
            val myPid = android.os.Process.myPid()
            val systemService = context.getSystemService("activity")
            // When the service is not an ActivityManager, the process is treated as the main one.
            if (systemService is ActivityManager) {
                var processName = ""
                for (info in systemService.runningAppProcesses) {
                    if (info.pid == myPid) {
                        processName = info.processName
                        break
                    }
                }
                // Compares the name of the running process whose pid matches this one against the
                // package name.
                return processName != context.packageName
            }
            return false
        }

        @JvmStatic
        @Synchronized
        public fun teardown() {
            // Clears the shared fields first, then shuts down the manager and store.
            initialized = false
            sharedHelper = null
            instance = null
            ReportManager.shutdown()
            val store = ReportStore.instance
            if (store != null) {
                // Quits the store's thread, then closes its database only if it is still open, so
                // a second teardown finds no store and skips this block.
                store.thread.quit()
                val database: SQLiteDatabase? = ReportStore.instance!!.database
                if (database != null && database.isOpen) {
                    ReportStore.instance!!.database!!.close()
                }
                ReportStore.instance = null
            }
            val watcher = ContextWatcher.instance
            if (watcher != null) {
                // Unregisters the watcher using its own context, then drops the watcher instance
                // even when none was set.
                ContextWatcher.unregister(watcher.context as Context)
            }
            ContextWatcher.instance = null
        }
    }
}
