/*
 * Backs a grid with either image paths or picked media items, choosing the mode on every call by
 * whether the media list is empty. In image mode, getCount appends one add tile after the paths
 * unless nine paths are already present, and getView sizes each tile from the screen width. In
 * media mode, each item shows a thumbnail or an audio placeholder, a duration label and a delete
 * button. Delete clicks remove the item from the backing list and notify, so getCount and getView
 * rebuild from the changed list.
 */
package com.sylatix.zhilu.comm.fabu;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images with a trailing add tile, or of picked media items when videos is not
 * empty.
 */
public class YiJianPicAdapter  extends BaseAdapter {
    /**
     * Image paths held by reference from the caller, so adding, clearing and deleting change the
     * caller's list too.
     */
    private ArrayList<String> urlList;
    private LayoutInflater inflater;
    private ClearListener clearLis ;
    private Activity acti ;
    /**
     * When non-empty, this switches the adapter to media mode; getCount, getItem and getView test
     * its size each time.
     */
    private List<LocalMedia> videos = new ArrayList<>();
    public YiJianPicAdapter(ArrayList<String> urlList, Activity acti,List<LocalMedia> videos) {
        this.urlList = urlList;
        this.inflater = LayoutInflater.from(acti);
        this.acti = acti ;
        this.videos= videos;
    }


    /**
     * Appends without any cap; above nine paths getCount simply shows all paths and no add tile.
     */
    public void addOneValues(String path)
    {
        urlList.add(path);
        notifyDataSetChanged();
    }
    public void addOneAllValues(ArrayList<String> paths)
    {
        urlList.addAll(paths);
        notifyDataSetChanged();
    }


    public ArrayList<String> getImageUrlList()
    {
        return  urlList ;
    }

    /**
     * Empties the shared path list, leaving only the add tile in image mode.
     */
    public void  ClearValues()
    {
        urlList.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // With 3 paths, size is 4 (three tiles plus the add tile); with 9 paths, size would be 10,
        // so the count stays 9 and the add tile disappears.
        if(videos.size() == 0){
            int size = urlList == null ? 1 : urlList.size() + 1;
            if (size > 9) {
                return urlList.size();
            } else {
                return size;
            }
        }else {
            return videos.size();
        }

    }
    public void setList(List<LocalMedia> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }
    @Override
    public String getItem(int position) {
        // In image mode, positions map only onto paths, not onto the trailing add tile.
        if(videos.size() == 0){
            return urlList.get(position);
        }else {
            return videos.get(position).getPath();
        }
    }
    /**
     * Returns a new empty list when videos is null, so callers never receive null.
     */
    public List<LocalMedia> getData() {
        return videos == null ? new ArrayList<>() : videos;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ImageView imageView;

        // A fresh view is inflated on every call and convertView is ignored, so no listener or
        // visibility carries over from a recycled view.
        if(videos.size() == 0){
            convertView = inflater.inflate(R.layout.pic_item_layout, parent, false);
            imageView = (ImageView) convertView.findViewById(R.id.pic_Ima);
            ImageView ima = (ImageView) convertView.findViewById(R.id.pic_deleteIma);

            int screenW = ScreenUtils.getScreenWidth(acti);
            // For example, a width of 1080 with dip2px(50) returning 150 gives (1080 - 150) / 5 =
            // 186 for both edges.
            int size = (screenW - ScreenUtils.dip2px(acti,50)) / 5;

            imageView.getLayoutParams().width = size;
            imageView.getLayoutParams().height = size;
            // A position past the paths is the add tile: its delete icon is hidden and a fixed
            // drawable is shown.
            if (position < urlList.size()) {
                String url = urlList.get(position);

                Glide.with(acti).load(url).into(imageView);
            } else {
                ima.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.sjp);
            }
            // The listener captures this bind's position; notifyDataSetChanged rebinds every tile,
            // so later tiles shift down and get fresh listeners.
            ima.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    urlList.remove(position);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }else{
            convertView = inflater.inflate(R.layout.item_image, parent, false);
            imageView = convertView.findViewById(R.id.fiv);
            ImageView ima2 = (ImageView) convertView.findViewById(R.id.iv_del);
            TextView tv_duration = convertView.findViewById(R.id.tv_duration);
            LocalMedia media = videos.get(position);
            // An item with an empty path gets no thumbnail, no label text and no delete listener.
            if (!TextUtils.isEmpty(media.getPath())) {
                int chooseModel = media.getChooseModel();
                long duration = media.getDuration();

                // Audio items get an audio icon and a placeholder image; other items get a video
                // icon and a centre-cropped thumbnail cached on disk.
                if (chooseModel == PictureMimeType.ofAudio()) {
                    tv_duration.setVisibility(View.VISIBLE);
                    tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
                } else {
                    tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
                }
                tv_duration.setText(DateUtils.formatDurationTime(duration));
                if (chooseModel == PictureMimeType.ofAudio()) {
                    imageView.setImageResource(R.drawable.picture_audio_placeholder);
                } else {
                    RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(acti).load(media.getPath()).apply(options).into(imageView);
                }
                ima2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes from the same list getData returns; emptying it switches the
                        // adapter back to image mode.
                        videos.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }

            return convertView;
        }
    }
    /**
     * Callback with a single no-argument method, held through setClearListener.
     */
    public  interface ClearListener
    {
        void clearValues();
    }

    public void setClearListener(ClearListener clearLis){
        this.clearLis= clearLis ;
    }
}
