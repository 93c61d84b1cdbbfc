/*
 * Shows the selected images as rows that can be reordered or swiped away, loading each image from
 * its URI through Glide. The adapter edits the caller's list in place, so moves and swipes change
 * the list the caller holds. A drag starts when the swipe handle is touched and uses the
 * ItemTouchHelper passed to setTouchHelper, which must be set before any row is touched. Remove
 * taps pass the row's adapter position to the ItemClickListener, and that listener performs the
 * removal.
 */
package com.alvonor.pdfmerge.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.activities.SelectImageActivity;
import com.alvonor.pdfmerge.databinding.ItemSelectImageBinding;
import com.alvonor.pdfmerge.iterfaces.ItemClickListener;
import com.alvonor.pdfmerge.model.JImage;
import com.alvonor.pdfmerge.other.SwipeAndDragHelper;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.DataHolder> implements SwipeAndDragHelper.ActionCompletionContract {
    Context context;
    List<JImage> jImageUriList;
    LayoutInflater inflater;
    ItemClickListener itemClickListener;
    /**
     * Starts drags from the handle; left null until setTouchHelper is called.
     */
    public ItemTouchHelper itemTouchHelper;

    public ImageAdapter(SelectImageActivity context, List<JImage> jImageUriList, ItemClickListener itemClickListener) {
        this.context = context;
        this.jImageUriList = jImageUriList;
        this.itemClickListener = itemClickListener;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(context).inflate(R.layout.item_select_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.DataHolder holder, int position) {
        Glide.with(context).load(jImageUriList.get(position).getImageUri()).into(holder.imageBinding.ivImage);
        holder.imageBinding.ivSwipe.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Starts the drag on finger down and returns false, so the touch is not consumed.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return jImageUriList.size();
    }

    public void setTouchHelper(ItemTouchHelper onItemTouchHelper) {
        this.itemTouchHelper = onItemTouchHelper;
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // Negative targets are ignored. A copy of the item is removed and reinserted; for example,
        // moving 0 to 2 in [A,B,C] gives [B,C] and then [B,C,A].
        if (newPosition >= 0) {
            JImage jImage = new JImage(jImageUriList.get(oldPosition));

            jImageUriList.remove(oldPosition);
            jImageUriList.add(newPosition, jImage);
            notifyItemMoved(oldPosition, newPosition);
        }
    }

    @Override
    public void onViewSwiped(int position) {
        // Removes the swiped row from the shared list and animates its removal.
        jImageUriList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void reallyMoved(int from, int to) {
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ItemSelectImageBinding imageBinding;

        public DataHolder(View itemView) {
            super(itemView);
            imageBinding = DataBindingUtil.bind(itemView);
            imageBinding.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or rebound.
                    itemClickListener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
