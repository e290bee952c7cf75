/*
 * Coroutine body that groups a list of ContactAction entries by the upper-cased first character of
 * each name and publishes the result to the view model's groupedContacts flow. It first collects
 * every contact's first letter, drops duplicates, turns them into strings and sorts them with
 * KeyComparator(4). Then, for each sorted key, it scans the whole list again to gather the
 * matching contacts. The map is a LinkedHashMap, so its keys stay in that sorted order.
 */
package app.contact;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import sorting.KeyComparator;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GroupContactsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactViewModel viewModel;
    /**
     * Set only by create, to the list passed to invoke.
     */
    public Object contacts;

    public GroupContactsSuspend(ContactViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GroupContactsSuspend grouping = new GroupContactsSuspend(this.viewModel, continuation);
        grouping.contacts = value;
        return grouping;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((GroupContactsSuspend) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        List<ContactAction> list = (List<ContactAction>) this.contacts;
        MutableStateFlow flow = this.viewModel.groupedContacts;

        List<Character> firstLetters = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ContactAction action : list) {
            String name = action.model.getName();
            // An empty name gives a null letter here, which later becomes the "" key.
            Character frontChar = name.length() != 0
                ? Character.valueOf(name.charAt(0))
                : null;

            if (frontChar != null) {
                char upper = Character.toUpperCase(frontChar.charValue());
                frontChar = Character.valueOf(upper);
            }

            firstLetters.add(frontChar);
        }

        // Passing through a mutable set removes duplicates and keeps first-seen order. For names
        // "bob", "Anna" and "ben", the letters B, A, B become B, A.
        Iterable distinctFirstLetters = CollectionsKt.toList(CollectionsKt.toMutableSet(firstLetters));

        List<String> stringItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctFirstLetters, 10));
        for (Character c : (Iterable<Character>) distinctFirstLetters) {
            String strVal;
            if (c != null) {
                strVal = c.toString();
            } else {
                strVal = null;
            }

            // Null letters map to "", so all contacts with empty names share one "" key.
            stringItems.add(strVal != null ? strVal : "");
        }

        Comparator comparator = new KeyComparator(4);
        Iterable sortedLetters = CollectionsKt.sortedWith(stringItems, comparator);

        int initialCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sortedLetters, 10));
        // mapCapacity sizes the map for the number of keys, with a floor of 16.
        int capacity = initialCapacity < 16 ? 16 : initialCapacity;

        Map groupedMap = new LinkedHashMap(capacity);

        // Each key collects the contacts whose upper-case first letter matches it.
        for (Object sortedLetter : sortedLetters) {
            Object mapKey = sortedLetter;
            String keyStr = (String) mapKey;

            ArrayList matchingContacts = new ArrayList();
            for (Object contactObj : list) {
                ContactAction contact = (ContactAction) contactObj;

                String name = contact.model.getName();
                // The letter is computed the same way as in the first pass, so every contact lands
                // under exactly one key. For example, "ben" gives "B" and matches key "B", while
                // an empty name gives "" and matches key "". The total work is keys times contacts
                // comparisons.
                Character frontChar = name.length() != 0
                    ? Character.valueOf(Character.toUpperCase(name.charAt(0)))
                    : null;

                String charStr = frontChar != null ? String.valueOf(frontChar) : "";
                if (charStr.equals(keyStr)) {
                    matchingContacts.add(contactObj);
                }
            }

            groupedMap.put(mapKey, matchingContacts);
        }

        // The whole grouping is replaced in one step; an empty input list publishes an empty map.
        flow.setValue(groupedMap);
        return Unit.INSTANCE;
    }
}
