/*
 * Builds the navigation action with id action_homeFragment_to_listFragment, carrying two required
 * string arguments. The factory method hands categoryName and categoryKey to
 * ActionHomeFragmentToListFragment. That class rejects nulls, keeps the values in a map keyed by
 * argument name, and copies them into a fresh Bundle whenever getArguments is called. equals,
 * hashCode and toString compare or print the two arguments together with the action id.
 */
package com.evnelia.ui.home;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.res7.ViewIds;

public abstract class HomeFragmentDirections {
  @NonNull
  public static ActionHomeFragmentToListFragment actionHomeFragmentToListFragment(
      @NonNull String categoryName, @NonNull String categoryKey) {
    return new ActionHomeFragmentToListFragment(categoryName, categoryKey);
  }

  public static class ActionHomeFragmentToListFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Both keys are present after construction, since the
     * constructor either stores each one or throws.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToListFragment(@NonNull String categoryName,
        @NonNull String categoryKey) {
      // @NonNull is not enforced at run time, so nulls are checked here. categoryName is checked
      // first, so when both are null the message names categoryName.
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
      if (categoryKey == null) {
        throw new IllegalArgumentException("Argument \"categoryKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryKey", categoryKey);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Each call builds a new Bundle, so changes to a returned Bundle do not reach this object.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("categoryName")) {
        String categoryName = (String) arguments.get("categoryName");
        __outBundle.putString("categoryName", categoryName);
      }
      if (arguments.containsKey("categoryKey")) {
        String categoryKey = (String) arguments.get("categoryKey");
        __outBundle.putString("categoryKey", categoryKey);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_homeFragment_to_listFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryName() {
      return (String) arguments.get("categoryName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryKey() {
      return (String) arguments.get("categoryKey");
    }

    /**
     * Equal only to an object of exactly this class with the same key presence, equal argument
     * values and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionHomeFragmentToListFragment that = (ActionHomeFragmentToListFragment) object;
      if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
        return false;
      }
      if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
        return false;
      }
      if (arguments.containsKey("categoryKey") != that.arguments.containsKey("categoryKey")) {
        return false;
      }
      if (getCategoryKey() != null ? !getCategoryKey().equals(that.getCategoryKey()) : that.getCategoryKey() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields as 31*(31*(31+h(categoryName))+h(categoryKey))+actionId, where a null
      // field counts as 0; int overflow simply wraps.
      int result = 1;
      result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
      result = 31 * result + (getCategoryKey() != null ? getCategoryKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToListFragment(actionId=" + getActionId() + "){"
          + "categoryName=" + getCategoryName()
          + ", categoryKey=" + getCategoryKey()
          + "}";
    }
  }
}
