/*
 * Pages through a car's photos in a ViewPager, with one page for each entry of imageNames. Each
 * page is inflated from the car-image layout, given rounded corners of radius 8, and filled by
 * Glide from baseUrl joined to one image name. The inflated page view itself is the page key:
 * isViewFromObject compares it by identity, and destroyItem removes it from the container.
 */
package app.trending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.garnenia.vahan.status.R;

public class CarImagePagerAdapter extends PagerAdapter {
    public final String baseUrl;
    public final Context context;
    public final String[] imageNames;
    public final LayoutInflater inflater;

    public CarImagePagerAdapter(Context context, String[] imageNames, String baseUrl) {
        this.context = context;
        this.imageNames = imageNames;
        this.baseUrl = baseUrl;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageNames.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.rto_item_car_image, container, false);
        ShapeableImageView imageView = view.findViewById(R.id.image_car_main);
        // Rounded image corners
        ShapeAppearanceModel.Builder roundedBuilder = new ShapeAppearanceModel.Builder();
        roundedBuilder.setAllCorners(CornerFamily.ROUNDED, 8.0F);
        imageView.setShapeAppearanceModel(roundedBuilder.build());
        // The URL is baseUrl, a slash, then the name: base "img" and name "a.jpg" give
        // "img/a.jpg".
        Glide.with(context).load(baseUrl + "/" + imageNames[position]).centerCrop().into(imageView);
        // PagerAdapter expects instantiateItem to attach the page itself; returning the view
        // without adding it would leave the page empty.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
