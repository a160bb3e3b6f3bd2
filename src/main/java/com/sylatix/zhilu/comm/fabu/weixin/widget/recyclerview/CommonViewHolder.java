/*
 * Wraps a RecyclerView item view and caches each child looked up by id, so repeated binds skip
 * findViewById. It offers chained setters for text, image resources and caller-loaded images. The
 * image loader carries its own path and receives the ImageView from setImagePath.
 */
package com.sylatix.zhilu.comm.fabu.weixin.widget.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    //SparseArray 是android为我们专门写的 HashMap 性能更好;
    private SparseArray<View> mView;

    public CommonViewHolder(View itemView) {
        super(itemView);
        mView = new SparseArray<>();//缓存已找到的控件
    }

    /**
     * The first call for an id searches itemView and stores the result, and later calls return the
     * cached view. If the id is absent, null is stored and returned, so that id is searched again
     * on every call.
     */
    public <T extends View> T getView(int id) {//这里返回的是view所以 返回值却是泛型 T  extends View （ImageView,TextView,RecyclerView）;
        View view = mView.get(id);
        if (view == null) {
            view = itemView.findViewById(id);//TextView  在写到 SparseArray 中没有的话添加到里面
            mView.put(id, view);
        }
        // The cast is unchecked, so asking a TextView id for an ImageView fails with
        // ClassCastException where the caller assigns the result.
        return (T) view;//强制转成调用方需要的类型
    }

    /**
     * Returns this so calls chain, e.g. holder.setText(a, s).setImageResoucrce(b, r).
     */
    public CommonViewHolder setText(int id, CharSequence str) {
        TextView textView = getView(id);
        textView.setText(str);
        return this;
    }

    public CommonViewHolder setImageResoucrce(int id, int id_image) {//设置图片在外面包一层 getView（id）
        ImageView imageView = getView(id);
        imageView.setImageResource(id_image);
        return this;
    }

    /**
     * Passes the loader's own stored path back into its loadImage, so calling setPath before this
     * changes which image is loaded.
     */
    public CommonViewHolder setImagePath(int id, HolderImageLoader loader) {//加载网络图片或者本地图片
        ImageView imageView = getView(id);//根据id获取对应的图片
        //回调接口
        loader.loadImage(imageView, loader.getPath());//imageview 控件  （imagepath）路径
        return this;
    }

    //将加载图片的工作交给用户去完成
    abstract static class HolderImageLoader {
        /**
         * Image location that setImagePath hands to loadImage; setPath can replace it.
         */
        private String path;

        public HolderImageLoader(String path) {
            this.path = path;
        }

        //加载图片
        abstract void loadImage(ImageView imageView, String path);

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
