package app.contact;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import s9.U_2;
import sorting.KeyComparator;

/**
 * Rebuilds groupedContacts from a contact list: one entry per first-letter key, ordered by
 * KeyComparator(4), each holding its matching contacts in list order.
 */
public final class GroupContactsSuspend extends O7.i_2 implements V7.c_2 {

    public final ContactViewModel viewModel;
    public Object contacts;

    public GroupContactsSuspend(ContactViewModel viewModel, M7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final M7.d_2 create(Object value, M7.d_2 continuation) {
        GroupContactsSuspend grouping = new GroupContactsSuspend(this.viewModel, continuation);
        grouping.contacts = value;
        return grouping;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((GroupContactsSuspend) create((List) value, (M7.d_2) continuation)).invokeSuspend(I7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N7.a_2 suspended = N7.a_2.COROUTINE_SUSPENDED;
        C1.a_2.i0(result);

        List<ContactAction> list = (List<ContactAction>) this.contacts;
        U_2 flow = this.viewModel.groupedContacts;

        // One entry per contact; null marks a contact whose name is empty.
        List<Character> firstLetters = new ArrayList(J7.m_2.c0(list, 10));
        for (ContactAction action : list) {
            String name = action.model.getName();
            Character frontChar = name.length() != 0
                ? Character.valueOf(name.charAt(0))
                : null;

            if (frontChar != null) {
                char upper = Character.toUpperCase(frontChar.charValue());
                frontChar = Character.valueOf(upper);
            }

            firstLetters.add(frontChar);
        }

        Iterable distinctFirstLetters = J7.k.U0(J7.k.X0(firstLetters));

        List<String> stringItems = new ArrayList(J7.m_2.c0(distinctFirstLetters, 10));
        for (Character c : (Iterable<Character>) distinctFirstLetters) {
            String strVal;
            if (c != null) {
                strVal = c.toString();
            } else {
                strVal = null;
            }

            // A null letter becomes the key "".
            stringItems.add(strVal != null ? strVal : "");
        }

        Comparator comparator = new KeyComparator(4);
        Iterable sortedLetters = J7.k.P0(comparator, stringItems);

        int initialCapacity = J7.z_2.X(J7.m_2.c0(sortedLetters, 10));
        // The map capacity is never below 16; with three keys it is still 16.
        int capacity = initialCapacity < 16 ? 16 : initialCapacity;

        // LinkedHashMap keeps keys in sorted order for whoever reads the map.
        Map groupedMap = new LinkedHashMap(capacity);

        // Each key collects the contacts whose upper-case first letter matches it.
        for (Object sortedLetter : sortedLetters) {
            Object mapKey = sortedLetter;
            String keyStr = (String) mapKey;

            // The whole list is scanned once per key, so the cost is keys times contacts.
            ArrayList matchingContacts = new ArrayList();
            for (Object contactObj : list) {
                ContactAction contact = (ContactAction) contactObj;

                String name = contact.model.getName();
                Character frontChar = name.length() != 0
                    ? Character.valueOf(Character.toUpperCase(name.charAt(0)))
                    : null;

                String charStr = String.valueOf(frontChar);
                if (charStr.equals(keyStr)) {
                    matchingContacts.add(contactObj);
                }
            }

            groupedMap.put(mapKey, matchingContacts);
        }

        // The finished map is published in one step, so readers never see a partly built map.
        flow.j(null, groupedMap);
        return I7.x_2.a;
    }
}
