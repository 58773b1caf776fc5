package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.kk.grow.affirmation.R

/**
 * The sample reminders of the notifications step: each item is a pair of string resources, the
 * reminder's header and its text. [items] is read directly, so a new list shows once the adapter is
 * notified; [addItems] appends and notifies by itself.
 */
class OnBoardingNotificationsAdapter : RecyclerView.Adapter<OnBoardingNotificationsAdapter.NotificationViewHolder>() {

    var items: ArrayList<Pair<Int, Int>> = arrayListOf()

    fun addItems(newItems: List<Pair<Int, Int>>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_onboarding_notification, parent, false)
        )

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val (header, text) = items[position]
        holder.header.setText(header)
        holder.text.setText(text)
    }

    class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tvNotificationHeader)!!
        val text: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tvNotificationText)!!
    }
}
