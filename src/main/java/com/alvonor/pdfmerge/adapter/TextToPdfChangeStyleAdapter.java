/*
 * Shows one clickable icon per drawable resource id in the given array, in array order. A tap
 * reports the view and its position to the listener set through setOnItemClickListner, which must
 * be set before any tap; the adapter never checks it for null.
 */
package com.alvonor.pdfmerge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.activities.TextToPdf;
import com.alvonor.pdfmerge.databinding.ItemStyleBinding;
import com.alvonor.pdfmerge.other.RecyclerItemClickListener;

public class TextToPdfChangeStyleAdapter extends RecyclerView.Adapter<TextToPdfChangeStyleAdapter.DataHolder> {

    /**
     * Drawable resource ids; the array length is the item count, and each index is the position
     * reported on tap.
     */
    int[] drawables;
    Context context;
    LayoutInflater inflater;

    RecyclerItemClickListener.OnItemClickListener onItemClickListener;

    public TextToPdfChangeStyleAdapter(TextToPdf context, int[] drawables) {
        this.context = context;
        this.drawables = drawables;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_style, parent, false);
        return new DataHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        holder.itemStyleBinding.styleIcon.setImageResource(drawables[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, which stays correct here because the
                // array is never changed through this adapter.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawables.length;
    }


    public void setOnItemClickListner(RecyclerItemClickListener.OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ItemStyleBinding itemStyleBinding;

        public DataHolder(View itemView) {
            super(itemView);

            itemStyleBinding = DataBindingUtil.bind(itemView);
        }
    }
}
