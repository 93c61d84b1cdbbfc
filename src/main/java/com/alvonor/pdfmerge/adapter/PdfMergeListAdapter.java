package com.alvonor.pdfmerge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.activities.MainActivity;
import com.alvonor.pdfmerge.databinding.ItemMergeLayoutBinding;
import com.alvonor.pdfmerge.iterfaces.ImageClickListener;
import com.alvonor.pdfmerge.model.Pdf_Modal;
import com.alvonor.pdfmerge.other.SwipeAndDragHelper;
import com.alvonor.pdfmerge.utility.AppConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists PDFs with search filtering; binding, moves and swipes use filteredUserList, and moves and
 * swipes keep pdfModalList in step while a filter is applied.
 */
public class PdfMergeListAdapter extends RecyclerView.Adapter<PdfMergeListAdapter.DataHolder> implements SwipeAndDragHelper.ActionCompletionContract, Filterable {
    List<Pdf_Modal> pdfModalList;
    List<Pdf_Modal> filteredUserList;
    LayoutInflater inflater;
    ArrayList<Pdf_Modal> selectedPdfList;
    private Context context;
    ImageClickListener imageClickListener;

    public PdfMergeListAdapter(MainActivity context, List<Pdf_Modal> pdfModalList, ArrayList<Pdf_Modal> selectedPdfList, ImageClickListener imageClickListener) {
        this.context = context;
        this.pdfModalList = pdfModalList;
        // Both fields start as the same list, so until a filter runs, edits to one show up in the
        // other.
        this.filteredUserList = pdfModalList;
        this.selectedPdfList = selectedPdfList;
        inflater = LayoutInflater.from(context);
        this.imageClickListener = imageClickListener;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_merge_layout, parent, false);
        return new DataHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        // Selection is found with contains on the shown list, so it depends on how Pdf_Modal
        // defines equals.
        if (selectedPdfList.contains(filteredUserList.get(position))) {
            holder.mergeLayoutBinding.ivSelect.setVisibility(View.VISIBLE);
            holder.mergeLayoutBinding.ivSelectImage.setVisibility(View.VISIBLE);
        } else {
            holder.mergeLayoutBinding.ivSelect.setVisibility(View.GONE);
            holder.mergeLayoutBinding.ivSelectImage.setVisibility(View.GONE);
        }
        holder.mergeLayoutBinding.pdfName.setText(filteredUserList.get(position).getPdf_name());
        holder.mergeLayoutBinding.pdfSize.setText(AppConstant.getSize(filteredUserList.get(position).getPdf_size()));
    }

    @Override
    public int getItemCount() {
        return filteredUserList.size();
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // The indexes come from the visible list. While a filter is applied, the moved row also
        // takes the place of the row it was dropped on in pdfModalList.
        if (newPosition >= 0) {
            Pdf_Modal pdf = new Pdf_Modal(filteredUserList.get(oldPosition));

            if (filteredUserList != pdfModalList) {
                int target = pdfModalList.indexOf(filteredUserList.get(newPosition));
                pdfModalList.remove(filteredUserList.get(oldPosition));
                pdfModalList.add(target, pdf);
            }
            filteredUserList.remove(oldPosition);
            filteredUserList.add(newPosition, pdf);
            notifyItemMoved(oldPosition, newPosition);

        }
    }

    @Override
    public void onViewSwiped(int position) {
        // The position is in the visible list; a filtered row is removed from pdfModalList too.
        Pdf_Modal pdf = filteredUserList.remove(position);
        if (filteredUserList != pdfModalList) {
            pdfModalList.remove(pdf);
        }
        notifyItemRemoved(position);
    }

    /**
     * This replaces only the shown list; the source list stays the same, and the next filter run
     * shows rows from it again.
     */
    public void filterList(ArrayList<Pdf_Modal> filteredList) {
        filteredUserList = filteredList;
        notifyDataSetChanged();
    }

    public List<Pdf_Modal> getList() {
        return filteredUserList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty query shows the whole source list; any other query keeps the rows whose
                // names contain it, ignoring case, for example "rep" matches "Report.pdf".
                // This runs on the filter's worker thread, so the shown list is only replaced in
                // publishResults, on the main thread.
                String Key = constraint.toString();
                List<Pdf_Modal> filtered;
                if (Key.isEmpty()) {

                    filtered = pdfModalList;
                } else {
                    ArrayList<Pdf_Modal> lstFiltered = new ArrayList<>();
                    for (Pdf_Modal row : pdfModalList) {
                        if (row.getPdf_name().toLowerCase().contains(Key.toLowerCase())) {
                            lstFiltered.add(row);
                        }
                    }
                    filtered = lstFiltered;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The results are cast to ArrayList, so the list given to the constructor must be
                // an ArrayList, or an empty query throws here.
                filteredUserList = (ArrayList<Pdf_Modal>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void reallyMoved(int from, int to) {
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ItemMergeLayoutBinding mergeLayoutBinding;

        public DataHolder(View itemView) {
            super(itemView);
            mergeLayoutBinding = DataBindingUtil.bind(itemView);

            mergeLayoutBinding.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageClickListener.onClick(getAdapterPosition(), v);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageClickListener.onFullView(getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    imageClickListener.onLongPress(getAdapterPosition(),view);
                    return true;
                }
            });
        }
    }
}
