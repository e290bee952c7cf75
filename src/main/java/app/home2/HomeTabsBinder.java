/*
 * Rebuilds the home screen's category tabs and pages from each StateData it receives. The state's
 * categories become CustomCategoryItem entries, followed by the fixed HOT, LIVE and VIP items.
 * That one combined list feeds both the pager adapter and the tab titles, so tab positions and
 * pages line up. The previous run's TabLayoutMediator is kept in the ViewPager2 tag and detached
 * before a new adapter and a newly attached mediator replace it.
 */
package app.home2;

import androidx.viewpager2.widget.ViewPager2;

import app.background.CategoryPage;
import app.background.CategoryPagerAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.material.tabs.TabLayoutMediator;

import com.ct3.base.BaseFragment;
import com.ct3.data.model.CategoryModel;
import com.ct3.data.model.StateData;
import com.ct3.databinding.FragmentHomeBinding;
import com.ct3.screen.home.HomeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public final class HomeTabsBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    /**
     * Holds the StateData passed to create, which invokeSuspend reads back.
     */
    public Object state;

    public HomeTabsBinder(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeTabsBinder homeTabsBinder = new HomeTabsBinder(fragment, continuation);
        homeTabsBinder.state = obj;
        return homeTabsBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeTabsBinder) create((StateData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StateData stateData = (StateData) state;
        // The fixed items are appended after the loaded ones: with 3 loaded categories, positions
        // 0-2 are those categories and 3-5 are HOT, LIVE and VIP.
        List defaultCategories = CollectionsKt.listOf(new CategoryItem[]{HotCategoryItem.HOT, LiveCategoryItem.LIVE, VipCategoryItem.VIP});
        Iterable categories = stateData.getCategories();
        int capacity = CollectionsKt.collectionSizeOrDefault(categories, 10);
        ArrayList arrayList = new ArrayList(capacity);
        for (Object item : categories) {
            CategoryModel categoryModel = (CategoryModel) item;
            // A null entry in the category list throws here, before any view is touched.
            Intrinsics.checkNotNullParameter(categoryModel, "customCategory");
            arrayList.add(new CustomCategoryItem(categoryModel, null));
        }
        // The cast relies on Kotlin's plus returning an ArrayList when the receiver is a
        // Collection.
        ArrayList allCategories = (ArrayList) CollectionsKt.plus(arrayList, defaultCategories);
        HomeFragment homeFragment = fragment;
        FragmentHomeBinding fragmentHomeBinding = (FragmentHomeBinding) homeFragment.getBinding();
        // Without a binding, the combined list is dropped for this state.
        if (fragmentHomeBinding != null) {
            ViewPager2 viewPager2 = fragmentHomeBinding.viewPager;
            // With saving off, the pager does not save or restore its own state, such as the
            // current page, across recreation.
            viewPager2.setSaveEnabled(false);
            // Keeps one page on each side of the current page alive.
            viewPager2.setOffscreenPageLimit(1);
            BaseFragment baseFragment = homeFragment.get_this();
            Object previousMediator = viewPager2.getTag();
            // Detaching the old mediator stops it from reacting to the adapter swap below. On the
            // first run the tag is null, so the instanceof test skips this step.
            if (previousMediator instanceof TabLayoutMediator) {
                ((TabLayoutMediator) previousMediator).detach();
            }
            viewPager2.setAdapter(new CategoryPagerAdapter(allCategories, baseFragment, 1));
            TabLayout tabHome = fragmentHomeBinding.tabHome;
            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabHome, viewPager2, new CategoryPage(allCategories, 1));
            tabLayoutMediator.attach();
            // Storing the mediator in the tag is what lets the next run find it and detach it, so
            // the pager's tag must hold nothing else.
            viewPager2.setTag(tabLayoutMediator);
        }
        return Unit.INSTANCE;
    }
}
