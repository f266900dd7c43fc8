/*
 * Adapter for the language picker: one lang_list row per LanguageList entry, labelled with its
 * language name. A tap passes the row's position and the backing list to the listener given to the
 * constructor. The list is kept by reference, so rows and count reflect the caller's latest
 * contents after a data-change notification.
 */
package com.brisalia.jhanak.Main_Menu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalia.jhanak.R;

import java.util.ArrayList;
import java.util.List;

public class Ad_language extends RecyclerView.Adapter<Ad_language.MyViewHolder> {

    Context context;
    int count;
    private String account_status;
    int pT, pB, pR,pL;
    Activity activity;
    List<LanguageList> list;
    private OnItemClickListener listener;
    String cat_name;

    public Ad_language(Context context, List<LanguageList> items, OnItemClickListener listener) {
        this.list = items;
        this.context = context;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Handlers get the position plus the whole list and look up the entry themselves.
         */
        void onItemClick(int pos , ArrayList<LanguageList> items );
    }

    @NonNull
    @Override
    public Ad_language.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lang_list, parent, false);

        return new MyViewHolder(view);
    }

    public void onBindViewHolder(@NonNull final Ad_language.MyViewHolder holder, final int position) {

        // getLanguageName is null for items filled only with category fields, which would show an
        // empty row.
        holder.tv_items.setText(list.get(position).getLanguageName());

        // Requires the constructor's list to be an ArrayList, or this cast throws
        // ClassCastException.
        holder.bind(position, (ArrayList<LanguageList>) list);

    }




    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_orders_list1;
        ImageView iv_profile_image;
        CardView profileCard;
        LinearLayout lin_layout;
        TextView tv_category, tv_status, tv_count;
        TextView tv_items;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_items = view.findViewById(R.id.tv_items);



        }

        /**
         * Setting the listener on every bind overwrites the one left by an earlier bind of this
         * recycled view, keeping position in step with the row shown.
         */
        public void bind(int position, ArrayList<LanguageList> items) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, items);
                }
            });

        }
    }


}
