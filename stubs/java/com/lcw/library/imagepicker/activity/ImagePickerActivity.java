// Stand-in for ImagePicker (com.lcw.library.imagepicker): the picker screen. It lists the device's
// pictures (and videos), newest first, in a grid, optionally after a camera cell; a tap marks or
// unmarks a file, up to the maximum, and "完成" returns the marked paths. With a maximum of one, a tap
// returns at once. The ImageSelector stand-in (com.donkingliang.imageselector) uses it too.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Unlike the library's picker, this screen has no folder list and no preview page: every file sits
 * in one grid, and a tap marks it or returns it.
 */
public class ImagePickerActivity extends Activity {
    public static final String EXTRA_TITLE = "title", EXTRA_CAMERA = "showCamera", EXTRA_IMAGES = "showImage",
            EXTRA_VIDEOS = "showVideo", EXTRA_SINGLE_TYPE = "singleType", EXTRA_MAX = "maxCount",
            EXTRA_RESULT_KEY = "resultKey";
    private static final int REQUEST_CAMERA = 1;

    private final List<String> files = new ArrayList<>();
    private final Set<String> videos = new HashSet<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private boolean camera;
    private int max;
    private TextView done;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        camera = intent.getBooleanExtra(EXTRA_CAMERA, false);
        max = Math.max(1, intent.getIntExtra(EXTRA_MAX, 1));
        // Newest first, pictures and videos mixed.
        TreeMap<Long, String> byDate = new TreeMap<>();
        if (intent.getBooleanExtra(EXTRA_IMAGES, true)) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, byDate, false);
        if (intent.getBooleanExtra(EXTRA_VIDEOS, false)) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, byDate, true);
        files.addAll(byDate.descendingMap().values());

        int dp = (int) getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
        TextView title = new TextView(this);
        title.setText(intent.getStringExtra(EXTRA_TITLE));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        done = new TextView(this);
        done.setOnClickListener(v -> finishWith(chosen));
        bar.addView(done);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new Adapter());
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position, (BaseAdapter) parent.getAdapter()));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void query(Uri uri, TreeMap<Long, String> byDate, boolean video) {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).isFile()) continue;
                long date = cursor.getLong(1) * 1000;
                while (byDate.containsKey(date)) date++;
                byDate.put(date, path);
                if (video) videos.add(path);
            }
        } catch (SecurityException e) {
            // No storage permission: the grid stays empty.
        }
    }

    private void onCellClick(int position, BaseAdapter adapter) {
        if (camera && position == 0) {
            photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)), REQUEST_CAMERA);
            return;
        }
        String path = files.get(position - (camera ? 1 : 0));
        if (max == 1) {
            chosen.add(path);
            finishWith(chosen);
            return;
        }
        if (chosen.remove(path)) {
            adapter.notifyDataSetChanged();
        } else if (chosen.size() < max && (!getIntent().getBooleanExtra(EXTRA_SINGLE_TYPE, false)
                || chosen.isEmpty() || videos.contains(chosen.get(0)) == videos.contains(path))) {
            chosen.add(path);
            adapter.notifyDataSetChanged();
        }
        updateDone();
    }

    private void updateDone() {
        done.setText("完成(" + chosen.size() + "/" + max + ")");
        done.setEnabled(!chosen.isEmpty());
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(getIntent().getStringExtra(EXTRA_RESULT_KEY), paths));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photo != null && photo.isFile()) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));
            ArrayList<String> taken = new ArrayList<>();
            taken.add(photo.getPath());
            finishWith(taken);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ImagePicker.imageLoader() != null) ImagePicker.imageLoader().clearMemoryCache();
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size() + (camera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = ((GridView) parent).getColumnWidth();
            if (camera && position == 0) {
                TextView cell = new TextView(ImagePickerActivity.this);
                cell.setText("拍照");
                cell.setGravity(Gravity.CENTER);
                cell.setBackgroundColor(Color.DKGRAY);
                cell.setTextColor(Color.WHITE);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                return cell;
            }
            ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImagePickerActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String path = files.get(position - (camera ? 1 : 0));
            // A chosen file gets a green frame.
            int frame = chosen.contains(path) ? size / 16 : 0;
            cell.setPadding(frame, frame, frame, frame);
            cell.setBackgroundColor(chosen.contains(path) ? Color.GREEN : Color.TRANSPARENT);
            ImageLoader loader = ImagePicker.imageLoader();
            if (loader != null) {
                loader.loadImage(cell, path);
            } else {
                Glide.with(ImagePickerActivity.this).load(path).centerCrop().into(cell);
            }
            return cell;
        }
    }
}
