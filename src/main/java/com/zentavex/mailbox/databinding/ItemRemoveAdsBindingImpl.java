/*
 * Turns a RevenueCat Package into the remove-ads row. setPackage stores the package and marks bit
 * 0x1 dirty, and executeBindings later reads the package type for the title label and the
 * product's formatted price for the price text. Bit 0x2, set by invalidateAll, marks a full
 * refresh and is the only trigger for setting the title's selected state. mapBindings fills five
 * slots: the root in 0, title and price in 1 and 2 without id lookup, and the icon and container
 * by id in 3 and 4. The flags are read and reset under the instance lock.
 */
package com.zentavex.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

import app.ui.TextViewExtensionsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res6.IdRes;

public class ItemRemoveAdsBindingImpl extends ItemRemoveAdsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon and container are listed by id. Slots 1 and 2 are filled by mapBindings
        // without an id, and the constructor clears their tags.
        sViewsWithIds.put(IdRes.remove_ads, 3);
        sViewsWithIds.put(IdRes.linearLayout4, 4);
    }

    /**
     * Bit 0x1 means the package changed and bit 0x2 means a full refresh. -1 sets both bits until
     * the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemRemoveAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRemoveAdsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent expects container, icon, title, price, so the slots used are 4, 3, 1, 2.
        // Changing any index would cast the wrong view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4],
            (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.title.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No BR ids are generated for this app, so no id names a variable here.

        return false;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId_) {
        return false;
    }

    @Override
    public void setPackage(@Nullable Package packageRef) {
        this.mPackage = packageRef;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so an earlier full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String javaLangStringPrice = null;
        PackageType packagingType = null;
        String storeProductPriceFormatted = null;
        StoreProduct storeProduct = null;
        Price storeProductPrice = null;

        // Copying and zeroing the flags under the lock means a setPackage that arrives during a
        // pass sets 0x1 again and is handled by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Package _package = mPackage;
        // Each step is null-checked, so a missing package, product or price leaves the later
        // values null. For example, a package whose product has no price yields a packagingType
        // but a null storeProductPriceFormatted.
        if ((dirtyFlags & 0x3L) != 0) {
            if (_package != null) {
                packagingType = _package.getPackageType();
                storeProduct = _package.getProduct();
            }
            if (storeProduct != null) {
                storeProductPrice = storeProduct.getPrice();
            }
            if (storeProductPrice != null) {
                javaLangStringPrice = storeProductPrice.getFormatted();
            }
            storeProductPriceFormatted = javaLangStringPrice;
        }
        // Only a full refresh sets the selected state. After construction the flags are 2, so this
        // runs, but a later setPackage sets only 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewExtensionsKt.setSelectedState(this.title, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are rewritten whenever either bit is set, so a null package passes null
            // to both setPackageLabel and setText.
            TextViewExtensionsKt.setPackageLabel(this.title, packagingType);
            TextViewBindingAdapter.setText(this.price, storeProductPriceFormatted);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, dropping 0x1, but the 0x3 masks in executeBindings
            // still cover the package.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
