/*
 * Lists PDF entries by name and formatted size. Each row shows selection marks when the shared
 * selectMultipleFile list contains its item, which relies on imageuri's equals. The list and the
 * selection both belong to the caller and are used directly, so reordering and swiping change the
 * caller's list. A drag starts when the scroll handle is touched and uses the helper passed to
 * setTouchHelper, which must be set first. A tap reports onFullView and a long press reports
 * onLongPress, both with the row's adapter position.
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

import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.activities.PdfMerge;
import com.alvonor.pdfmerge.databinding.ItemPdfBinding;
import com.alvonor.pdfmerge.iterfaces.ImageClickListener;
import com.alvonor.pdfmerge.model.imageuri;
import com.alvonor.pdfmerge.other.SwipeAndDragHelper;
import com.alvonor.pdfmerge.utility.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.DataHolder> implements SwipeAndDragHelper.ActionCompletionContract {
    List<imageuri> pdfModalList;
    LayoutInflater inflater;
    ArrayList<imageuri> selectMultipleFile;
    public ItemTouchHelper itemTouchHelper;
    private Context context;
    ImageClickListener imageClickListener;

    public PdfListAdapter(PdfMerge context, List<imageuri> pdfModalList, ArrayList<imageuri> selectMultipleFile, ImageClickListener imageClickListener) {
        this.context = context;
        this.pdfModalList = pdfModalList;
        this.selectMultipleFile = selectMultipleFile;
        inflater = LayoutInflater.from(context);
        this.imageClickListener = imageClickListener;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = inflater.inflate(R.layout.item_pdf, parent, false);
        return new DataHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull final DataHolder holder, int position) {

        // Selection is recomputed on every bind, so after the selection changes, calling notify on
        // the row refreshes both marks.
        if (selectMultipleFile.contains(pdfModalList.get(position))) {
            holder.itemPdfBinding.ivSelect.setVisibility(View.VISIBLE);
            holder.itemPdfBinding.ivSelectImage.setVisibility(View.VISIBLE);
        } else {
            holder.itemPdfBinding.ivSelect.setVisibility(View.GONE);
            holder.itemPdfBinding.ivSelectImage.setVisibility(View.GONE);
        }

        holder.itemPdfBinding.pdfName.setText(pdfModalList.get(position).getName());
        // AppConstant.getSize turns the stored size into display text.
        holder.itemPdfBinding.pdfSize.setText(AppConstant.getSize(pdfModalList.get(position).getSize()));
        holder.itemPdfBinding.scroll.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Starts the drag on finger down and returns false, so the handle's touch is not
                // consumed.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return pdfModalList.size();
    }

    public void setTouchHelper(ItemTouchHelper onItemTouchHelper) {
        this.itemTouchHelper = onItemTouchHelper;
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // Negative targets are ignored. The item is copied, removed and reinserted; for example,
        // moving 2 to 0 in [A,B,C] gives [A,B] and then [C,A,B].
        if (newPosition >= 0) {
            imageuri image = new imageuri(pdfModalList.get(oldPosition));

            pdfModalList.remove(oldPosition);
            pdfModalList.add(newPosition, image);
            notifyItemMoved(oldPosition, newPosition);

        }
    }

    @Override
    public void onViewSwiped(int position) {
        // The swiped entry leaves the list but not selectMultipleFile, so a selected entry stays
        // selected after it is removed.
        pdfModalList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void reallyMoved(int from, int to) {
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        ItemPdfBinding itemPdfBinding;

        public DataHolder(View itemView) {
            super(itemView);
            itemPdfBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be NO_POSITION (-1) if the row is mid-removal.
                    imageClickListener.onFullView(getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    imageClickListener.onLongPress(getAdapterPosition(),view);
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    return true;
                }
            });
        }
    }

}
