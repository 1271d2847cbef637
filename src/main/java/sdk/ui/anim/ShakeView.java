/*
 * Shows a centred image inside a frame layout and rocks it back and forth as a shake hint. The
 * constructor reads the size and background from a style resource, falling back to a 64dp square
 * and a bundled white image. startShake applies an endless rotation to the image, and stopShake
 * clears it and hides the image. The picture can be replaced from a resource id or from a URL
 * loaded with Picasso.
 */
package sdk.ui.anim;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.firefly.yhcadsdk.R;
import com.firefly.yhcadsdk.sdk.core.template.widget.YHCFrameLayout;
import com.squareup.picasso.Picasso;

// 摇一摇
public final class ShakeView extends YHCFrameLayout  {
    
    /**
     * Kept only as a reference that stopShake drops; the animation itself is stopped through
     * clearAnimation.
     */
    public RotateAnimation shakeAnimation;
    public final ImageView imageView;
    /**
     * -1 means the style gave no background, in which case the default image set in the
     * constructor stays.
     */
    public int shakeImageRes;
    public int shakeWidth;
    public int shakeHeight;
    
    public void setShakeImage(String url) {
        // Picasso loads the image asynchronously, so it changes when the request completes;
        // shakeImageRes is not updated.
        Picasso.get().load(url).into(imageView);
    }
    
    public void setShakeImage(int resId) {
        shakeImageRes = resId;
        if (resId != -1) {
            imageView.setImageResource(resId);
        }
    }
    
    public ShakeView(Context context, int style) {
        super(context, null, 0);
        // Attributes come only from the style passed in, since no AttributeSet or default
        // attribute is given. The TypedArray is recycled once read.
        TypedArray ta = context.obtainStyledAttributes(null, R.styleable.YHCShakeView, 0, style);
        shakeImageRes = ta.getResourceId(R.styleable.YHCShakeView_shakeBg, -1);
        shakeWidth = ta.getDimensionPixelSize(R.styleable.YHCShakeView_width, 0);
        shakeHeight = ta.getDimensionPixelSize(R.styleable.YHCShakeView_height, 0);
        ta.recycle();
        
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.drawable.yhcad_sk_img_white);
        // A size of 0 means the style gave none, so 64dp is used instead, for example 192px at
        // density 3.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                shakeWidth == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, context.getResources().getDisplayMetrics()) : shakeWidth,
                shakeHeight == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, context.getResources().getDisplayMetrics()) : shakeHeight
        );
        params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        params.gravity = Gravity.CENTER;
        addView(imageView, params);
        // Called after the default image is set, so a background from the style replaces the white
        // image.
        setShakeImage(shakeImageRes);
    }
    
    public final void startShake() {
        if (imageView != null) {
            // 创建一个 RotateAnimation 对象并设置参数
            RotateAnimation shakeAnimation = new RotateAnimation(
                    -8, 8, // 旋转角度范围
                    Animation.RELATIVE_TO_SELF, 1, // 旋转中心点水平方向的相对位置
                    Animation.RELATIVE_TO_SELF, 1 // 旋转中心点垂直方向的相对位置
            );
            // Each swing covers 16 degrees in 200ms, so one full back-and-forth takes 400ms.
            shakeAnimation.setDuration(200); // 动画持续时间
            shakeAnimation.setRepeatCount(Animation.INFINITE); // 无限循环
            shakeAnimation.setRepeatMode(Animation.REVERSE); // 反向重复
    
            // 将动画应用到图片视图上
            this.shakeAnimation = shakeAnimation;
            // The view keeps one animation at a time, so a repeated startShake replaces the
            // running rotation instead of stacking it.
            imageView.startAnimation(shakeAnimation);
            // 设置图片视图可见
            imageView.setVisibility(View.VISIBLE);
        }
    }
    
    // 停止摇一摇动画
    public final void stopShake() {
        // GONE also removes the image from layout, so the frame can shrink to its margins;
        // startShake makes it visible again.
        if (imageView != null) {
            // 停止动画
            imageView.clearAnimation();
            // 设置图片视图隐藏
            imageView.setVisibility(View.GONE);
        }
        if (shakeAnimation != null) {
            shakeAnimation = null;
        }
    }
}
