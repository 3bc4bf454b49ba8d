package itemadapter

import fastadapter.FastAdapter
import fastadapter.R
import eventhooks.ClickEventHook
import eventhooks.EventHook
import eventhooks.LongClickEventHook
import eventhooks.TouchEventHook

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Function to handle binding of the [EventHook]s to a ViewHolder and its views.
 * Basically it forwards to the correct attach functions for the EventHooks
 *
 */
public fun List<EventHook>.bindEventHooks(viewHolder: RecyclerView.ViewHolder) {
  // for each event hook, bind its callbacks (click, longClick or Touch)
  for (eventHook in this) {
    // calls the onBind() function, so the user could return the custom view that you want to receive the eventhook.
    eventHook.onBind(viewHolder)?.let { eventHook.attachToView(viewHolder, it) }
    // calls the onBindMany() function, so the user could return the several custom views that you want to receive the eventhook.
    // for example in a container
    eventHook.onBindMany(viewHolder)?.forEach { eventHook.attachToView(viewHolder, it) }
  }
}

/**
 * Function to bind a View to the [EventHook].
 * Basically it forwards to the correct attach function for the EventHooks
 *
 */
public fun EventHook.attachToView(viewHolder: RecyclerView.ViewHolder, view: View) {
  // A hook implementing several of these types gets only the first matching listener, in the order
  // click, long click, touch.
  if (this is ClickEventHook) {
    // Setting a listener replaces any earlier one on the view, so the last hook bound to a view
    // wins.
    view.setOnClickListener { v ->
      onItemClick(viewHolder, this, v)
    }
  } else if (this is LongClickEventHook) {
    view.setOnLongClickListener { v ->
      onItemLongClick(viewHolder, this, v)
    }
  } else if (this is TouchEventHook) {
    view.setOnTouchListener { v, e ->
      onItemTouch(viewHolder, this, v, e)
    }
  }
}

/**
 * Local Helper function to call the [ClickEventHook]
 * This function will be added to every view where the [ClickEventHook] is bound as an "OnClickListener"
 *
 * @param viewHolder  The current [RecyclerView.ViewHolder]s viewHolder whos item has been clicked
 * @param clickEventHook    The [ClickEventHook]
 * @param v           The View which was clicked
 */
private fun onItemClick(
  viewHolder: RecyclerView.ViewHolder,
  clickEventHook: EventHook,
  v: View,
) {
  ((viewHolder.itemView.getTag(R.id.fastadapter_item_adapter)) as? FastAdapter)?.let { fastAdapter ->
    val position = fastAdapter.getHolderPosition(viewHolder)
    // The holder has no adapter position while it is being removed or before layout, and the event
    // is ignored then.
    if (position != RecyclerView.NO_POSITION) {
      val item = FastAdapter.getItem(viewHolder)
      // An item lookup that returns null also drops the event.
      if (item != null) {
        (clickEventHook as ClickEventHook).onClick(v, position, fastAdapter, item)
      }
    }
  }
}

/**
 * Local Helper function to call the [LongClickEventHook]
 * This function will be added to every view where the [LongClickEventHook] is bound as an "OnLongClickListener"
 *
 * @param viewHolder  The current [RecyclerView.ViewHolder]s viewHolder whos item has been long clicked
 * @param longClickEventHook    The [LongClickEventHook]
 * @param v           The View which was long clicked
 * @return true if the long click was handled
 */
private fun onItemLongClick(
  viewHolder: RecyclerView.ViewHolder,
  longClickEventHook: EventHook,
  v: View,
): Boolean {
  ((viewHolder.itemView.getTag(R.id.fastadapter_item_adapter)) as? FastAdapter)?.let { fastAdapter ->
    val position = fastAdapter.getHolderPosition(viewHolder)
    if (position != RecyclerView.NO_POSITION) {
      val item = FastAdapter.getItem(viewHolder)
      if (item != null) {
        // The hook's result tells the view whether the long click was consumed.
        return (longClickEventHook as LongClickEventHook).onLongClick(v, position, fastAdapter, item)
      }
    }
  }
  // Reached when there is no adapter tag, no position or no item, and the long click is reported
  // as not consumed.
  return false
}

/**
 * Local Helper function to call the [TouchEventHook]
 * This function will be added to every view where the [TouchEventHook] is bound as an "OnTouchListener"
 *
 * @param viewHolder  The current [RecyclerView.ViewHolder]s viewHolder whos item has been touched
 * @param touchEventHook    The [TouchEventHook]
 * @param v           The View which was touched
 * @param event       The touch event
 * @return true if the touch event was handled
 */
private fun onItemTouch(
  viewHolder: RecyclerView.ViewHolder,
  touchEventHook: EventHook,
  v: View,
  event: MotionEvent,
): Boolean {
  ((viewHolder.itemView.getTag(R.id.fastadapter_item_adapter)) as? FastAdapter)?.let { fastAdapter ->
    val position = fastAdapter.getHolderPosition(viewHolder)
    if (position != RecyclerView.NO_POSITION) {
      val item = FastAdapter.getItem(viewHolder)
      if (item != null) {
        // The hook's result decides whether the touch is consumed and whether later touch handling
        // on the view still runs.
        return (touchEventHook as TouchEventHook).onTouch(v, event, position, fastAdapter, item)
      }
    }
  }
  // Reached when there is no adapter tag, no position or no item, so the touch is left unconsumed.
  return false
}
