/*
 * Implements the country row binding, turning the bound Country into a flag image on mboundView1
 * and a title on titleText. setCountry and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings later takes and clears those bits under the lock. If either bit is set,
 * it reads mCountry once and updates both views. setVariable routes the generic BR.country id to
 * setCountry, so the row can be bound by id as well as directly.
 */
package com.ixmevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixmevel.model.Country;

public class PhItemCountryBindingImpl extends PhItemCountryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayoutCompat mboundView0;

  private final AppCompatImageView mboundView1;

  /**
   * Starts at -1, with all bits set, until the constructor's call to invalidateAll() replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public PhItemCountryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the flag image at 1 and the title text at 2, matching the casts
    // below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PhItemCountryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setCountry(Country Country) {
    this.mCountry = Country;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the country property before requesting the rebind; the views
    // themselves change only when executeBindings runs.
    notifyPropertyChanged(res.BR.country);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read into a local once, so both views come from the same Country even if setCountry runs
    // during the pass.
    com.ixmevel.model.Country country = mCountry;
    int countryTitle = 0;
    int countryFlag = 0;

    // 0x3 covers both 0x1 from setCountry and 0x2 from invalidateAll(), so either one rebinds both views
    // together.
    if ((dirtyFlags & 0x3L) != 0) {
        // With no country, both ints stay 0 and are still passed on, so a cleared row receives 0
        // for both its image and its title.
        if (country != null) {
          countryFlag = country.getFlag();
          countryTitle = country.getTitle();
        }

        adapters.BindingAdapters.bindImageResource(this.mboundView1, countryFlag);
        // The int overload of setText treats its argument as a string resource id, so getTitle is
        // expected to return one.
        this.titleText.setText(countryTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false; a variable of the wrong type fails the Country cast with
    // ClassCastException.
    if (res.BR.country == variableId) {
      setCountry((Country) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
