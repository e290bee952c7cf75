/*
 * Singleton function reference to ItemStarBinding.inflate(LayoutInflater, ViewGroup, boolean),
 * which StarAdapter returns as its binding inflater. invoke casts its three arguments and forwards
 * them unchanged.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.ct3.databinding.ItemStarBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StarItemBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * The arity 3, the owner class, the name and the signature string describe the referenced
     * method for Kotlin's reflection and equality checks. They must keep matching what invoke
     * calls.
     */
    public static final StarItemBindingInflater INSTANCE = new StarItemBindingInflater(3, ItemStarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ct3/databinding/ItemStarBinding;", 0);

    public StarItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Only the inflater is null-checked. The parent may be null, and a null Boolean would fail
        // during unboxing.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemStarBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
