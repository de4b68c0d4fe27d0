/*
 * Shows a list of strings in a RecyclerView, one built-in single-text row per string, and passes
 * the tapped row's string to the listener given at construction. The list is kept by reference and
 * read on every bind and count, so setData must run before the RecyclerView asks for items.
 */
package app.idiom.main.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class IdiomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    private final OnItemClickListener listener;
    private List<String> data;

    public IdiomAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row; its root is a TextView, which the bind step relies on.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String text = data.get(position);
        ((TextView) holder.itemView).setText(text);
        // The lambda captures this bind's text, so a recycled row reports the string it was most
        // recently bound to.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(text));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
