/*
 * Wraps one ArrayList that different methods read as different element types. toString in mode 1
 * reads it as BaseDialogFragment records, findAssignable reads it as TypeBinding entries, and
 * createHandler and isConstant read it as ActionListener entries. Each cast throws
 * ClassCastException if the list holds something else. The int constructor sets the given mode and
 * starts an empty list. The list constructor sets mode 2 and keeps the caller's list itself rather
 * than a copy.
 */
package app.util3;

import handlers.InterstitialAdHandler;

import handlers.NotificationType;

import values.BannerFetchCoroutine;

import records.BaseDialogFragment;

import entries.ActionListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EscherRecordList implements BannerFetchCoroutine {

    public final int mode;
    public final ArrayList items;

    public EscherRecordList(int index) {
        this.mode = index;
        switch (index) {
            case 1:
                this.items = new ArrayList();
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    public String toString() {
        switch (this.mode) {
            case 1:
                StringBuffer b = new StringBuffer();
                ArrayList data = this.items;
                // An empty list prints one fixed line. Otherwise each record's own text is
                // appended with no separator between records.
                if (data.size() == 0) {
                    b.append("No Escher Records Decoded\n");
                }
                for (Iterator it = data.iterator(); it.hasNext(); ) {
                    BaseDialogFragment rec = (BaseDialogFragment) it.next();
                    b.append(rec);
                }
                return b.toString();
            default:
                return super.toString();
        }
    }

    public EscherRecordList(ArrayList items) {
        this.mode = 2;
        this.items = items;
    }

    @Override
    public final List getItems() {
        // Returns the live list, so changes made by callers show up in this object.
        return this.items;
    }

    /**
     * Returns requestedClass once when e is directly assignable to it, without reading the list.
     * Otherwise it adds requestedClass once for each TypeBinding whose key accepts e and whose
     * value fits requestedClass. Example: two matching entries give a list holding requestedClass
     * twice.
     */
    public synchronized ArrayList findAssignable(Class e, Class requestedClass) {
        ArrayList results = new ArrayList();
        if (requestedClass.isAssignableFrom(e)) {
            results.add(requestedClass);
            return results;
        }
        Iterator iter = this.items.iterator();
        while (iter.hasNext()) {
            TypeBinding entry = (TypeBinding) iter.next();
            boolean accepted = entry.keyType.isAssignableFrom(e) && requestedClass.isAssignableFrom(entry.valueType);
            if (accepted) {
                results.add(requestedClass);
            }
        }
        return results;
    }

    @Override
    public final handlers.ItemsHandler createHandler() {
        ArrayList data = this.items;
        // Only the first item decides which handler is built; an empty list throws
        // IndexOutOfBoundsException here.
        if (((ActionListener) data.get(0)).isFixed()) {
            return new NotificationType(data, 1);
        }
        return new InterstitialAdHandler(data);
    }

    @Override
    public final boolean isConstant() {
        ArrayList coroutines = this.items;
        // True only for exactly one item that reports isFixed. An empty list returns false,
        // because the size is checked before any element is read.
        return coroutines.size() == 1 && ((ActionListener) coroutines.get(0)).isFixed();
    }
}
