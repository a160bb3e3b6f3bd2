/*
 * Loads every image path from MediaStore, newest first, into images once in onCreate, and shows
 * them through an inner BaseAdapter. selected keeps the chosen paths in tap order. The grid
 * listener adds or removes a path, refuses additions past maxCount with a toast, and refreshes the
 * count label and the grid. Each cell shows its 1-based position in selected, so deselecting
 * renumbers the pictures chosen after it. 确定 returns selected as it is, possibly empty, while the
 * back button finishes without setting a result.
 */
package com.sylatix.zhilu.base.utils.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's pictures in a grid; tapping toggles a picture (up to the max count) and 确定
 * returns the chosen paths as "select_result".
 */
public class ImageSelectorActivity extends Activity {

    /**
     * Intent extra keys shared with callers: ImageSelectorUtils sets MAX_COUNT, and callers read
     * SELECT_RESULT.
     */
    public static final String MAX_COUNT = "max_count";
    public static final String SELECT_RESULT = "select_result";

    private final List<String> images = new ArrayList<>();
    /**
     * An ArrayList because putStringArrayListExtra needs one; its order is the order in which
     * pictures were tapped.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private Button confirmBtn;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_selector_layout);
        // Defaults to 9 when the caller sets no limit; a value of 0 or less blocks every
        // selection.
        maxCount = getIntent().getIntExtra(MAX_COUNT, 9);
        // Runs before the adapter exists; the list is filled once here and never reloaded.
        loadImages();

        findViewById(R.id.selector_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmBtn = (Button) findViewById(R.id.selector_confirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra(SELECT_RESULT, selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // confirmBtn must be assigned before this first label update.
        showCount();

        GridView grid = (GridView) findViewById(R.id.selector_grid);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position);
                // Tapping a chosen picture deselects it even when the limit is reached, e.g. with
                // 9 of 9 chosen.
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() < maxCount) {
                    selected.add(path);
                } else {
                    ToastUtils.showToast(ImageSelectorActivity.this, "最多选择" + maxCount + "张图片");
                    // Returns without refreshing the label or grid, since nothing changed.
                    return;
                }
                showCount();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void loadImages() {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            // query may return null, which leaves images empty and the grid blank.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    images.add(path);
                }
            }
        } catch (SecurityException e) {
            // Without storage permission the query throws a SecurityException, and the grid stays
            // empty.
            e.printStackTrace();
        } finally {
            // Closed in finally, so the cursor is released after an exception too.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void showCount() {
        confirmBtn.setText("确定(" + selected.size() + "/" + maxCount + ")");
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused, and only new ones are inflated.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.image_selector_item, parent, false);
            }
            ImageView img = (ImageView) convertView.findViewById(R.id.selector_item_img);
            TextView check = (TextView) convertView.findViewById(R.id.selector_item_check);
            String path = images.get(position);
            // Glide loads the picture from its file path and crops it to fill the cell.
            Glide.with(ImageSelectorActivity.this).load(new File(path)).centerCrop().into(img);
            // The badge shows the position in selected: the third picture chosen shows 3, and
            // after the first is removed it shows 2.
            int index = selected.indexOf(path);
            // Both branches set text and color, because a recycled cell otherwise keeps the
            // previous picture's badge.
            if (index >= 0) {
                check.setText(String.valueOf(index + 1));
                check.setBackgroundColor(Color.parseColor("#FF5C5C"));
            } else {
                check.setText("");
                check.setBackgroundColor(Color.parseColor("#CCCCCC"));
            }
            return convertView;
        }
    }
}
