/*
 * Rebuilds objects from an Android Parcel for about thirty model and binder types through one
 * Parcelable.Creator, with the integer passed to the constructor choosing the branch used by both
 * createFromParcel and newArray. Each branch reads fields in a fixed order that must match the
 * order the writing side used, because Parcel has no field names and one missed or extra read
 * shifts every later value. Most branches share the same encodings: a boolean is an int where any
 * nonzero means true, a nullable value is preceded by a presence int, and an enum travels as its
 * constant name and is restored with valueOf.
 */
package app.parcel;

import android.accounts.Account;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;

import content.PayloadContent;

import holder.BoolHolder;
import holder.IntHolder;

import java.util.ArrayList;
import java.util.Date;

import model.AccountEntry;
import model.AccountInfo;
import model.AudioRoute;
import model.ContactDetails;
import model.ContactEntry;
import model.ContactSummary;
import model.Email;
import model.LayoutInfo;
import model.LayoutItem;
import model.LayoutType;
import model.PhoneNumber;
import model.RecordSummary;
import model.ReminderEntry;
import model.ReminderItem;
import model.RequestSpec;
import model.SortItem;
import model.SortType;
import model.ShapeItem;
import model.ShapeType;
import model.TextEntry;
import model.TextItem;
import model.ThemeDetails;
import model.ThemeItem;
import model.ThemeType;
import model.ToggleItem;

import payload.Payload;

import result.ActionResult;
import result.PendingAction;

import kotlin.jvm.internal.Intrinsics;

import sample.Sample;

import snapshot.Snapshot;

import state.Holder;

import app.util.KotlinHelper;

import wrapper.Wrapper;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Branch selector shared by both methods; it is not range-checked, so any value outside 0 to
     * 28, negative ones included, falls to the RecordSummary branch.
     */
    public final int type;

    public ParcelCreator(final int n) {
        this.type = n;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Only case 13 assigns signer, and case 0 is the only branch that uses serviceInterfaceA.
        String signer = null;
        ServiceInterface serviceInterfaceA = null;
        Object created;
        boolean z;
        boolean z2;

        switch (this.type) {
            case 0:

                Service service = new Service();
                // A null binder gives a Service whose callback is null rather than failing.
                IBinder binder = parcel.readStrongBinder();
                if (binder == null) {
                    serviceInterfaceA = null;
                } else {
                    String iInterfaceDescriptor = ServiceInterface.DESCRIPTOR;
                    // queryLocalInterface gives a non-null object only when the binder was
                    // registered in this process under the same descriptor, so the instanceof test
                    // selects a direct in-process call over the proxy.
                    Object queryLocalInterface = binder.queryLocalInterface(iInterfaceDescriptor);
                    if (queryLocalInterface != null && queryLocalInterface instanceof ServiceInterface) {
                        serviceInterfaceA = (ServiceInterface) queryLocalInterface;
                    } else {
                        // remote binder: wrap it in a proxy
                        serviceInterfaceA = new AdListener2();
                        ((AdListener2) serviceInterfaceA).remote = binder;
                    }
                }
                service.callback = serviceInterfaceA;
                created = service;
                break;
            case 1:

                created = new Payload();
                ((Payload) created).type = parcel.readInt();
                ((Payload) created).content = (PayloadContent) parcel.readParcelable(Payload.class.getClassLoader());
                break;
            case 2:

                int readInt = parcel.readInt();
                Intent createFromParcel = null;
                // Presence flag ahead of the optional Intent: a parcel holding 5 then 0 yields
                // ActionResult(5, null), and the Intent data is read only after a nonzero flag.
                if (parcel.readInt() != 0) {
                    createFromParcel = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActionResult(readInt, createFromParcel);
            case 3:

                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender is required: a null here makes checkNotNull throw, whereas the
                // following Intent may be null.
                Intrinsics.checkNotNull(readParcelable);
                // Java evaluates arguments left to right, so the argument order here is the wire
                // order: IntentSender, Intent, then two ints.
                return new PendingAction((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 4:

                // Wire order is a parcelable read with Holder's class loader, then two ints.
                return new Holder(parcel.readParcelable(Holder.class.getClassLoader()), (int) parcel.readInt(), parcel.readInt());
            case 5:

                // The constructor receives the parcel too; the field reads below follow it and
                // must stay in this order.
                Sample sampleItem = new Sample(parcel);
                sampleItem.text = parcel.readString();
                sampleItem.weight = parcel.readFloat();
                z = false;
                // Only exactly 1 counts as true here, unlike the nonzero rule in other branches,
                // so a written 2 reads back as false.
                if (parcel.readInt() == 1) {
                    z = true;
                }
                sampleItem.flag = z;
                sampleItem.label = parcel.readString();
                sampleItem.count = parcel.readInt();
                sampleItem.size = parcel.readInt();
                created = sampleItem;
                break;
            case 6:

                // Wrapper, WrappedParcelable and Snapshot read their own fields in their
                // constructors, so their layout lives with those classes.
                created = new Wrapper(parcel);
                break;
            case 7:

                created = new IntHolder();
                ((IntHolder) created).value = parcel.readInt();
                break;
            case 8:

                created = new BoolHolder(parcel);
                BoolHolder boolHolder = (BoolHolder) created;
                z2 = false;
                // This flag is a single byte, not an int, so the writer must use a byte write for
                // it or every later read would be misaligned.
                if (parcel.readByte() != 0) {
                    z2 = true;
                }
                boolHolder.value = z2;
                break;
            case 9:

                created = new WrappedParcelable(parcel);
                break;
            case 10:

                created = new Snapshot(parcel);
                break;
            case 11:

                // Layout: three longs, two int booleans, an optional ShapeType name, nine strings
                // and a final int boolean.
                long readLong = parcel.readLong();
                long readLong2 = parcel.readLong();
                long readLong3 = parcel.readLong();
                boolean readInt2 = parcel.readInt() != 0;
                boolean readInt3 = parcel.readInt() != 0;
                ShapeType shapeType = null;
                if (parcel.readInt() != 0) {
                    // valueOf throws IllegalArgumentException for a name that is not a ShapeType
                    // constant and NullPointerException for a null string, so a set flag must be
                    // followed by a valid name.
                    shapeType = ShapeType.valueOf(parcel.readString());
                }
                ShapeType shapeType2 = shapeType;
                AccountInfo accountInfo = new AccountInfo(readLong, readLong2, readLong3, readInt2, readInt3, shapeType2, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
                return accountInfo;
            case 12:

                long readLong4 = parcel.readLong();
                String readString2 = parcel.readString();
                int readInt4 = parcel.readInt();
                // ArrayList rejects a negative capacity with IllegalArgumentException, so a
                // negative count fails here before any element is read.
                ArrayList arrayList = new ArrayList(readInt4);
                // The loop has no body: readInto, called with the current index and a step of 1,
                // supplies the next index, and the loop ends only when that index equals the
                // count.
                for (int i = 0; i != readInt4; i = KotlinHelper.readInto(PhoneNumber.CREATOR, parcel, arrayList, i, 1)) {
                }

                // After the list: two strings, a serialized Date, an optional Email, an optional
                // Long, two Uris, an optional Boolean sent as a presence int then a value int, and
                // a final boolean; for the Boolean, 1 then 0 gives FALSE and a lone 0 gives null.
                ContactEntry contactEntry = new ContactEntry(readLong4, readString2, arrayList, parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), (Email) (parcel.readInt() == 0 ? null : Email.CREATOR.createFromParcel(parcel)), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), (Uri) parcel.readParcelable(ContactEntry.class.getClassLoader()), (Uri) parcel.readParcelable(ContactEntry.class.getClassLoader()), parcel.readInt() == 0 ? null : parcel.readInt() != 0, parcel.readInt() != 0);
                return contactEntry;
            case 13:

                LayoutType layoutType = null;

                // Same leading block as the other entry types: three longs and two int booleans,
                // followed here by an optional LayoutType name, two strings and a boolean.
                long readLong52 = parcel.readLong();
                long readLong22 = parcel.readLong();
                long readLong32 = parcel.readLong();
                boolean readInt22 = parcel.readInt() != 0;
                boolean readInt32 = parcel.readInt() != 0;
                if (parcel.readInt() != 0) {
                    signer = parcel.readString();
                    layoutType = LayoutType.valueOf(signer);
                }

                final LayoutInfo layoutInfo = new LayoutInfo(readLong52, readLong22, readLong32, readInt22, readInt32, layoutType, parcel.readString(), parcel.readString(), parcel.readInt() != 0);
                return layoutInfo;
            case 14:

                long readLong5 = parcel.readLong();
                long readLong6 = parcel.readLong();
                long readLong7 = parcel.readLong();
                boolean sameSigner = parcel.readInt() != 0;
                boolean readInt5 = parcel.readInt() != 0;
                // A zero presence int yields a null ThemeType and consumes no string.
                ThemeType themeType = parcel.readInt() == 0 ? null : ThemeType.valueOf(parcel.readString());
                String type = parcel.readString();
                AudioRoute createFromParcel2 = null;
                if (parcel.readInt() != 0) {
                    // The nested AudioRoute is read inline through its CREATOR, not through
                    // readParcelable, so the wire holds only its fields and no class name.
                    createFromParcel2 = (AudioRoute) AudioRoute.CREATOR.createFromParcel(parcel);
                }

                ThemeDetails themeDetails = new ThemeDetails(readLong5, readLong6, readLong7, sameSigner, readInt5, themeType, type, createFromParcel2, parcel.readInt() != 0);
                return themeDetails;
            case 15:

                // The optional Integer takes two ints when present and one when absent; the two
                // plain ints and a boolean follow.
                Integer value = parcel.readInt() == 0 ? null : parcel.readInt();
                int readInt6 = parcel.readInt();
                int readInt7 = parcel.readInt();
                boolean sameSigner2 = parcel.readInt() != 0;
                AudioRoute audioRoute = new AudioRoute(value, readInt6, readInt7, sameSigner2);
                return audioRoute;
            case 16:

                // Layout: long, two strings, three booleans, an Account parcelable, a string and a
                // boolean.
                AccountEntry accountEntry = new AccountEntry(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, (Account) parcel.readParcelable(AccountEntry.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0);
                return accountEntry;
            case 17:

                final long readLong9 = parcel.readLong();
                final long readLong10 = parcel.readLong();
                final long readLong11 = parcel.readLong();
                final boolean readInt12 = parcel.readInt() != 0;
                boolean equal = parcel.readInt() != 0;
                Long value2 = null;
                // The optional Long takes a presence int and then eight bytes only when that int
                // is nonzero.
                if (parcel.readInt() != 0) {
                    value2 = parcel.readLong();
                }
                final ReminderEntry reminderEntry = new ReminderEntry(readLong9, readLong10, readLong11, readInt12, equal, value2, parcel.readInt() != 0);
                return reminderEntry;
            case 18:

                // Same shape as case 13, with a SortType name in place of the LayoutType name.
                final long readLong12 = parcel.readLong();
                final long readLong13 = parcel.readLong();
                final long readLong14 = parcel.readLong();
                final boolean readInt13 = parcel.readInt() != 0;
                final boolean readInt14 = parcel.readInt() != 0;
                SortType sortType = null;
                if (parcel.readInt() != 0) {
                    sortType = SortType.valueOf(parcel.readString());
                }
                final SortType sortType2 = sortType;
                final RequestSpec requestSpec = new RequestSpec(readLong12, readLong13, readLong14, readInt13, readInt14, sortType2, parcel.readString(), parcel.readString(), parcel.readInt() != 0);
                return requestSpec;
            case 19:

                // Layout: three longs, two booleans, nine strings and a boolean, with no enum
                // between the booleans and the strings.
                final long readLong15 = parcel.readLong();
                final long readLong16 = parcel.readLong();
                final long readLong17 = parcel.readLong();
                final boolean readInt15 = parcel.readInt() != 0;
                final boolean readInt16 = parcel.readInt() != 0;
                final String readString3 = parcel.readString();
                final String readString4 = parcel.readString();
                final String readString5 = parcel.readString();
                final String readString6 = parcel.readString();
                final String readString7 = parcel.readString();
                final String readString8 = parcel.readString();
                final String readString9 = parcel.readString();
                final String readString10 = parcel.readString();
                final String readString11 = parcel.readString();
                final boolean readInt17 = parcel.readInt() != 0;
                final ContactDetails contactDetails = new ContactDetails(readLong15, readLong16, readLong17, readInt15, readInt16, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readInt17);
                return contactDetails;
            case 20:

                // Layout: optional ShapeType, nine strings and two booleans, the shared leading
                // longs left out.
                final ShapeType shapeType3 = parcel.readInt() == 0 ? null : ShapeType.valueOf(parcel.readString());
                final String readString12 = parcel.readString();
                final String readString13 = parcel.readString();
                final String readString14 = parcel.readString();
                final String readString15 = parcel.readString();
                final String readString16 = parcel.readString();
                final String readString17 = parcel.readString();
                final String readString18 = parcel.readString();
                final String readString19 = parcel.readString();
                final String readString20 = parcel.readString();
                final boolean readInt18 = parcel.readInt() != 0;
                final boolean readInt19 = parcel.readInt() != 0;
                final ShapeItem shapeItem = new ShapeItem(shapeType3, readString12, readString13, readString14, readString15, readString16, readString17, readString18, readString19, readString20, readInt18, readInt19);
                return shapeItem;
            case 21:

                // Layout: optional LayoutType, two strings and two booleans.
                LayoutType layoutType2 = null;
                if (parcel.readInt() != 0) {
                    layoutType2 = LayoutType.valueOf(parcel.readString());
                }
                final LayoutItem layoutItem = new LayoutItem(layoutType2, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
                return layoutItem;
            case 22:

                // Layout: optional ThemeType, a string, an optional inline AudroRoute-style nested
                // value read through AudioRoute.CREATOR, and two booleans.
                final ThemeType themeType2 = parcel.readInt() == 0 ? null : ThemeType.valueOf(parcel.readString());
                final String readString21 = parcel.readString();
                AudioRoute audioRoute2 = null;
                if (parcel.readInt() != 0) {
                    audioRoute2 = (AudioRoute) AudioRoute.CREATOR.createFromParcel(parcel);
                }
                final ThemeItem themeItem = new ThemeItem(themeType2, readString21, audioRoute2, parcel.readInt() != 0, parcel.readInt() != 0);
                return themeItem;
            case 23:

                // Layout: optional Long followed by two booleans.
                Long value3 = null;
                if (parcel.readInt() != 0) {
                    value3 = parcel.readLong();
                }
                final ReminderItem reminderItem = new ReminderItem(value3, parcel.readInt() != 0, parcel.readInt() != 0);
                return reminderItem;
            case 24:

                // Layout: optional SortType, two strings and two booleans.
                SortType sortType3 = null;
                if (parcel.readInt() != 0) {
                    sortType3 = SortType.valueOf(parcel.readString());
                }
                final SortItem sortItem = new SortItem(sortType3, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
                return sortItem;
            case 25:

                // Layout: nine strings followed by two booleans.
                final ContactSummary contactSummary = new ContactSummary(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
                return contactSummary;
            case 26:

                // TextItem and TextEntry share one layout, a string and two booleans, so their
                // wire data looks the same.
                final TextItem textItem = new TextItem(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
                return textItem;
            case 27:

                final TextEntry textEntry = new TextEntry(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
                return textEntry;
            case 28:

                // Two optional Booleans, each a presence int then a value int, with a Uri and a
                // final boolean between and after them.
                Boolean value4 = null;
                if (parcel.readInt() != 0) {
                    value4 = (parcel.readInt() != 0);
                }
                final ToggleItem toggleItem = new ToggleItem(value4, (Uri) parcel.readParcelable(ToggleItem.class.getClassLoader()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0);
                return toggleItem;
            default:

                // Reached by every type value without a case of its own: seven strings and two
                // booleans.
                created = new RecordSummary(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
                break;
        }
        return created;
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.type) {
            case 0:
                return new Service[n];
            case 1:
                return new Payload[n];
            case 2:
                return new ActionResult[n];
            case 3:
                return new PendingAction[n];
            case 4:
                return new Holder[n];
            case 5:
                return new Sample[n];
            case 6:
                return new Wrapper[n];
            case 7:
                return new IntHolder[n];
            case 8:
                return new BoolHolder[n];
            case 9:
                return new WrappedParcelable[n];
            case 10:
                return new Snapshot[n];
            case 11:
                return new AccountInfo[n];
            case 12:
                return new ContactEntry[n];
            case 13:
                return new LayoutInfo[n];
            case 14:
                return new ThemeDetails[n];
            case 15:
                return new AudioRoute[n];
            case 16:
                return new AccountEntry[n];
            case 17:
                return new ReminderEntry[n];
            case 18:
                return new RequestSpec[n];
            case 19:
                return new ContactDetails[n];
            case 20:
                return new ShapeItem[n];
            case 21:
                return new LayoutItem[n];
            case 22:
                return new ThemeItem[n];
            case 23:
                return new ReminderItem[n];
            case 24:
                return new SortItem[n];
            case 25:
                return new ContactSummary[n];
            case 26:
                return new TextItem[n];
            case 27:
                return new TextEntry[n];
            case 28:
                return new ToggleItem[n];
            default:
                return new RecordSummary[n];
        }
    }
}
