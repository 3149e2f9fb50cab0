/*
 * On each invoke, builds either the five tab radio buttons from the owner's TabPagerBinding or a
 * map from each button's view id to its position. Kind 0 yields the list and any other kind yields
 * the map. Both use the order fourth, second, fifth, first, third, so a button's list index equals
 * its mapped value. The binding is fetched on every call, so invoke works only while the owner's
 * binding is available.
 */
package ui.radio;

import android.widget.RadioButton;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import app.ui.binding.TabPagerBinding;

import app.base.fragments.BaseFragment;

public final class RadioButtonsSupplier implements Function0 {
    public final int kind;
    public final ButtonSetOwner owner;

    public RadioButtonsSupplier(ButtonSetOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The owner must be a BaseFragment whose binding is a TabPagerBinding, or these
                // casts throw ClassCastException.
                BaseFragment baseFragment = (BaseFragment) this.owner;
                return CollectionsKt.listOf(new RadioButton[]{((TabPagerBinding) baseFragment.getBinding()).fourthTab, ((TabPagerBinding) baseFragment.getBinding()).secondTab, ((TabPagerBinding) baseFragment.getBinding()).fifthTab, ((TabPagerBinding) baseFragment.getBinding()).firstTab, ((TabPagerBinding) baseFragment.getBinding()).thirdTab});
            default:
                BaseFragment baseFragment2 = (BaseFragment) this.owner;
                // The keys are boxed view ids; for example, fourthTab's id maps to 0 and
                // thirdTab's id maps to 4.
                return MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(((TabPagerBinding) baseFragment2.getBinding()).fourthTab.getId()), 0), new Pair(Integer.valueOf(((TabPagerBinding) baseFragment2.getBinding()).secondTab.getId()), 1), new Pair(Integer.valueOf(((TabPagerBinding) baseFragment2.getBinding()).fifthTab.getId()), 2), new Pair(Integer.valueOf(((TabPagerBinding) baseFragment2.getBinding()).firstTab.getId()), 3), new Pair(Integer.valueOf(((TabPagerBinding) baseFragment2.getBinding()).thirdTab.getId()), 4)});
        }
    }
}
