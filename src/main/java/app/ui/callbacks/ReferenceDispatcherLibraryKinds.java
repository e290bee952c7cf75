/*
 * Turns a fixed receiver and a kind number into one callable step. invoke casts the argument and
 * the receiver b to the types that kind needs. Kind 4 resolves a path string. Kind 0 starts an
 * image source for the crop activity. Kind 5 builds a new client configuration with the given
 * timeouts. Kind 6 forwards an error. Kinds 7 to 11 and default look up an enum constant by its
 * integer value. Both fields are set once in the constructor, so a given instance always takes the
 * same branch.
 */
package app.ui.callbacks;

import android.net.Uri;

import kotlin.Unit;

import com.canhub.cropper.CropImageActivity;
import com.ct3.data.model.CategoryModel;
import com.ct3.screen.category.CategoryFragment;
import com.ct3.screen.contact.ContactFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import p9.e0_2;

import C2.t_2;
import app.contact.ContactAction;
import app.contact.ContactViewModel;
import app.contact.ToggleContactSuspend;
import paths.PathResolver;
import kotlin.jvm.functions.Function1;
import types.GroupType;
import types.LayoutRepo;
import types.LayoutType;
import types.ShapeRepo;
import types.ShapeType;
import types.SortRepo;
import types.SortType;
import types.StatusRepo;
import types.StatusType;
import types.ThemeRepo;
import types.ThemeType;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;


/**
 * The kinds of ReferenceDispatcher that the minifier merged in from libraries: the cropper's image-source
 * pick (CropImageActivity internals), a path resolver (paths.PathResolver), OkHttp client timeouts (R8 names f7/g7/I9/J9/Y9), a coroutine
 * continuation (p9.e0_2) and contacts-android's enum lookups (types.*). The served libraries hold them
 * themselves and nothing in the app builds these kinds; the bodies stand here as they were, outside the build
 * (build-excludes.txt).
 */
final class ReferenceDispatcherLibraryKinds {
    /**
     * The receiver's type must match kind. A mismatched pair fails with ClassCastException at the
     * first cast inside invoke.
     */
    final Object b;
    /**
     * Any value other than 0 and 4 through 11 reaches default, which expects a ShapeRepo receiver.
     */
    final int kind;

    ReferenceDispatcherLibraryKinds(Object receiver, int kind) {
        this.b = receiver;
        this.kind = kind;
    }

    /**
     * Kinds 0 and 6 return Unit, kind 4 returns the resolved path and kind 5 returns a new
     * configuration. The lookup kinds return a matching constant or null. The throws clause covers
     * the IOException that kind 0's temp file creation can raise.
     */
    final Object invoke(Object obj) throws Exception {
            Unit unit = Unit.INSTANCE;
            // index and found start at 0 and null for every call. Each lookup branch runs its loop
            // once, so these starting values are enough.
            int index = 0;
            Enum found = null;
            Object obj2 = b;
            switch (this.kind) {
                case 4: {
                    String s = (String) obj;
                    return ((PathResolver) obj2).resolve(s);
                }
                case 0: {
                    t_2 cropSource = (t_2) obj;
                    CropImageActivity cropImageActivity = (CropImageActivity) obj2;
                    int i = CropImageActivity.h;
                    cropImageActivity.getClass();
                    int ordinal = cropSource.ordinal();
                    if (ordinal == 0) {
                        // createTempFile already creates the file, so the next createNewFile
                        // returns false and changes nothing. deleteOnExit removes the file only
                        // when the JVM exits normally.
                        File file = File.createTempFile("tmp_image_file", ".png", cropImageActivity.getCacheDir());
                        file.createNewFile();
                        file.deleteOnExit();
                        Uri uri = Q9.l.n(cropImageActivity, file);
                        // The uri is stored on the activity before it is handed on, so the stored
                        // value is already set when the handoff runs.
                        cropImageActivity.e = uri;
                        cropImageActivity.g.a(uri);
                    } else {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        cropImageActivity.f.a("image/*");
                    }
                    return unit;
                }
                case 5: {
                    g7.J timeoutPair = (g7.J) obj;
                    // configHolder's callback is applied further down. Only after that are the
                    // explicit timeouts written.
                    f7.c_2 configHolder = ((f7.h_2) obj2).d;
                    configHolder.getClass();
                    // The snapshot is read on every call, so each call starts from the same shared
                    // settings and returns a separate instance.
                    I9.v_2 snapshot = (I9.v_2) f7.h_2.i.getValue();
                    snapshot.getClass();
                    // Copy the shared client's settings into a fresh builder
                    I9.u_2 builder = new I9.u_2();
                    builder.a = snapshot.a;
                    builder.b = snapshot.b;
                    // The list entries are added into the builder's own lists. Changes made to the
                    // builder later leave the snapshot's lists as they were.
                    ArrayList listC = builder.c;
                    CollectionsKt.addAll(listC, snapshot.c);
                    ArrayList listD = builder.d;
                    CollectionsKt.addAll(listD, snapshot.d);
                    builder.e = snapshot.e;
                    builder.f = snapshot.f;
                    builder.g = snapshot.g;
                    builder.h = snapshot.h;
                    builder.i = snapshot.i;
                    builder.j = snapshot.j;
                    builder.k = snapshot.k_2;
                    builder.l = snapshot.l;
                    builder.m = snapshot.m;
                    builder.n = snapshot.n;
                    builder.o = snapshot.o;
                    builder.p = snapshot.p;
                    builder.q = snapshot.q;
                    builder.r = snapshot.r;
                    builder.s = snapshot.s;
                    builder.t = snapshot.t;
                    builder.u = snapshot.u;
                    builder.v = snapshot.v;
                    builder.w = snapshot.w;
                    builder.x = snapshot.x;
                    builder.y = snapshot.y;
                    builder.z = snapshot.z;
                    // This replaces the a value just copied from the snapshot.
                    builder.a = new f1.l(2);
                    // The configured callback runs first, so the timeouts below override anything
                    // it sets.
                    configHolder.a.invoke(builder);
                    // A null timeoutPair, or a null member of it, keeps the configured value.
                    if (timeoutPair != null) {
                        // Member b sets only builder.v. For example, 30000 gives a 30000 ms value,
                        // while a null b keeps whatever the callback left.
                        Number number = timeoutPair.b;
                        long fallback = 0L;
                        if (number != null) {
                            long millis = number.longValue();
                            Y9.a_2 defaults = g7.N_2.a;
                            // Long.MAX_VALUE means no timeout
                            long timeout = millis == Long.MAX_VALUE ? 0L : millis;
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            builder.v = J9.b_2.b(timeout, timeUnit);
                        }
                        // Member c is handled independently of b, so a pair with only c set
                        // changes w and x and leaves v alone.
                        Number number2 = timeoutPair.c;
                        if (number2 != null) {
                            long millis = number2.longValue();
                            Y9.a_2 defaults = g7.N_2.a;
                            long timeout = millis == Long.MAX_VALUE ? 0L : millis;
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            builder.w = J9.b_2.b(timeout, timeUnit);
                            // c sets both w and x. For example, 5000 gives 5000 ms for both, and
                            // Long.MAX_VALUE gives 0 for both.
                            builder.x = J9.b_2.b(millis != Long.MAX_VALUE ? millis : fallback, timeUnit);
                        }
                    }
                    // The result is built from the builder alone. The shared snapshot is not
                    // written back to.
                    return new I9.v_2(builder);
                }
                case 6: {
                    // The throwable is passed to the receiver unchanged, and Unit is returned
                    // whatever the receiver does with it.
                    Throwable error = (Throwable) obj;
                    ((e0_2) obj2).a(error);
                    return unit;
                }
                case 7: {
                    // The getClass call serves only as a null check on the receiver and throws
                    // NullPointerException if b is null. The lookup itself does not use the
                    // receiver.
                    Integer num = (Integer) obj;
                    ((StatusRepo) obj2).getClass();
                    // Cases 7 to default scan values() in declaration order and return the first
                    // constant whose value equals num. A null num, or no match, returns null, and
                    // with duplicate values the earliest constant wins.
                    StatusType[] values = StatusType.values();
                    int length = values.length;
                    for (; index < length; index++) {
                        StatusType statusType = values[index];
                        int code = statusType.value;
                        // num is tested inside the loop, so a null num scans every constant and
                        // returns null instead of failing on unboxing. For example, num 3 returns
                        // the first constant whose value is 3.
                        if (num != null && code == num.intValue()) {
                            found = statusType;
                            break;
                        }
                    }
                    return found;
                }
                case 8: {
                    Integer num = (Integer) obj;
                    ((Job) obj2).getClass();
                    // This is the same scan over GroupType. The receiver is again only checked for
                    // null.
                    GroupType[] values = GroupType.values();
                    int length = values.length;
                    for (; index < length; index++) {
                        GroupType groupType = values[index];
                        int code = groupType.value;
                        if (num != null && code == num.intValue()) {
                            found = groupType;
                            break;
                        }
                    }
                    return found;
                }
                case 9: {
                    Integer num = (Integer) obj;
                    ((ThemeRepo) obj2).getClass();
                    // ThemeType follows the same rule: the first match in declaration order,
                    // otherwise null.
                    ThemeType[] values = ThemeType.values();
                    int length = values.length;
                    for (; index < length; index++) {
                        ThemeType themeType = values[index];
                        int code = themeType.value;
                        if (num != null && code == num.intValue()) {
                            found = themeType;
                            break;
                        }
                    }
                    return found;
                }
                case 10: {
                    Integer num = (Integer) obj;
                    ((SortRepo) obj2).getClass();
                    // A value outside SortType's codes, such as one no constant declares, returns
                    // null rather than throwing.
                    SortType[] values = SortType.values();
                    int length = values.length;
                    for (; index < length; index++) {
                        SortType sortType = values[index];
                        int code = sortType.value;
                        if (num != null && code == num.intValue()) {
                            found = sortType;
                            break;
                        }
                    }
                    return found;
                }
                case 11: {
                    Integer num = (Integer) obj;
                    ((LayoutRepo) obj2).getClass();
                    // The LayoutType lookup mirrors the branches above. Callers must handle a null
                    // result.
                    LayoutType[] values = LayoutType.values();
                    int length = values.length;
                    for (; index < length; index++) {
                        LayoutType layoutType = values[index];
                        int code = layoutType.value;
                        if (num != null && code == num.intValue()) {
                            found = layoutType;
                            break;
                        }
                    }
                    return found;
                }
                default: {
                    Integer num = (Integer) obj;
                    ((ShapeRepo) obj2).getClass();
                    // ShapeType is reached for every kind not handled above, so an unexpected kind
                    // with a non-ShapeRepo receiver fails at the cast.
                    ShapeType[] values = ShapeType.values();
                    int length = values.length;
                    for (; index < length; index++) {
                        ShapeType shapeType = values[index];
                        int code = shapeType.value;
                        if (num != null && code == num.intValue()) {
                            found = shapeType;
                            break;
                        }
                    }
                    return found;
                }
            }
    }
}
