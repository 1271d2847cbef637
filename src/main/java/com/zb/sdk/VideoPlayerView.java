package com.zb.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Plays a video in a TextureView, with cover, progress ring, control bar and poster layered over a
 * blurred background. Once released is true, almost every entry point returns early, so the view
 * cannot be reused.
 */
public class VideoPlayerView extends FrameLayout implements ViewabilityTracker.ViewabilityListener {
    
    public VideoControlBar controlBar;
    public VideoPlayer player;
    public TextureView textureView;
    public ImageView coverImageView;
    public CircleProgressView2 progressBar;
    public ImageView posterView;
    public ImageView blurView;
    
    // Video aspect ratio (16:9 default)
    public int aspectWidth = 16;
    /**
     * This ratio sizes the video. While videoSizeKnown is false, onSeekComplete overwrites it with
     * the media's frame size.
     */
    public int aspectHeight = 9;
    
    // Encoded poster bitmap, decoded in showPoster()
    public String placeholderImageBase64 = "iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAYAAABV7bNHAAAABHNCSVQICAgIfAhkiAAAAAlwSFlzAAALEgAACxIB0t1+/AAAABx0RVh0U29mdHdhcmUAQWRvYmUgRmlyZXdvcmtzIENTNXG14zYAAAAVdEVYdENyZWF0aW9uIFRpbWUAMS8zMS8xMS4YNZwAAAMiSURBVHic7ZzhedowEIZPXYBsAJ2AZgLYINkg2SBsgLMB3YARMkIyQbtByQZkgq8/LBJsLJ8s3Ukq1fs8/CFYOr/PWccpSgwAqrj5ljuA0qmCGKoghiqIoQpiqII4AHRemWK4AfCCL14A3GSKpeujEEHncj4lZYqlLEEA1gNyTqwzxFOcoMOIoEOGeMoRBKAZkXOiSRxTGYLQLsxHD0FHJFyw+z5ylvkdEc08Pjezn81DjgzC+MLsYp0otvyPGIDXAEGviWLLKwjAY4CcE48J4ssnCO3CPFbWOQ5QXrD7PlIv0hsimkdcP7djJMP0s8YYozIRgAUR/REa7rsx5iA0Voe+j5QZJFmq05X9FGsQwso6x1op1s4rySOGtqeKWXuGeDfGLITHTP+IAYhdmF3M7diqqGaQLckH8mspQvggooUx5ig1YOoMaoiX82xGIKLnkWtndg411AQB+EFET1rjn/Fk51JBM4NSduBqc6kIAnBPRCuNsR2s7JziiAuyC3OO/ZudRp+mkUFaZZ1DpU8TFWT7raTNZI+NjUEM6QxqSO87jw/iZV9MkO2NHqTGi+BBsk+TzKB8G+uXiMUiIgjtVuhSYiwhlhDano0WlLGsc4iUfYkM2lDehdnFjAQqapQgW1K3sUEoso0t+7EZtI+8PgX7mIuDBdlSmrLfCmUVU/ZjMmgfcW1q9qEXBglCeyQlR78VyhyBx2gmb7km2EbVwmt7VmLL1ffYSmkEHaOZlEF2a/PX1EkK49YY89v1w9gMKvEb81Qm3YO3INvb/AtlnWM1qU/r/6rV8ZnYYytjNEx8Pgc9p+I8RoPA4y+5tlG18N6eZQWh/H4rlC08+jSfDLqGhdkFe2+jgtD2MHdS0RTIHZg+jcuga86eE6P36BSE9mhJSduoWiwxcoxmUJAtgY1WRAXSuMr+YKsBYEdpTmaUxE9jzObCR/8NIrqGfiuUWyLq9GlDj1iTJJQyafpvDGXQ//6/KjrbGfWvnhmGBL0nj6IcLu59SNA9Eb3px1Icb9Tee4ehNahyRl2DGKoghiqIoQpiqIIYqiCGKoihCmL4C/UCvLV1Rb/EAAAAAElFTkSuQmCC";
    
    // UI components sizes
    public int iconSize = 120;
    /**
     * Both values are raw pixels passed to LayoutParams, not dp. The control bar is a 5-pixel
     * strip.
     */
    public int controlBarHeight = 5;
    
    public String videoUrl;
    public String coverImageUrl;
    public MediaPlayerListener mediaPlayerListener;
    
    public boolean visible = false;
    public boolean videoSizeKnown = false;
    public boolean released = false;
    
    // 视频总文件大小（字节），总时长未知时用于进度计算
    public long totalFileSize = 0;

	/**
	 * The measured size of this view, filled in by onViewLayoutReady. Both stay 0 until then,
	 * which sends updateLayoutSize to its display-width fallback.
	 */
	public int videoWidth;
	public int videoHeight;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    // Default initialization with default dimensions
    public void initDefaultViews() {
        initViews(aspectWidth, aspectHeight);
    }
    
    // Custom initialization with specified dimensions
    public void initViews(int customWidth, int customHeight) {
        if (released) {
            return;
        }
        
        // 1. TextureView for video playback
        textureView = new TextureView(getContext());
        LayoutParams videoParams = new LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        );
        videoParams.gravity = Gravity.TOP;
        textureView.setLayoutParams(videoParams);
        
        // 2. Cover ImageView for thumbnail
        coverImageView = new ImageView(getContext());
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImageView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        coverImageView.setBackgroundColor(0xff000000);
        
        // 3. CircleProgressView2 for loading progress
        progressBar = new CircleProgressView2(getContext());
        LayoutParams progressParams = new LayoutParams(iconSize, iconSize);
        progressParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(progressParams);
        
        // 4. Control bar at bottom
        controlBar = new VideoControlBar(getContext());
        LayoutParams controlParams = new LayoutParams(
            LayoutParams.MATCH_PARENT,
            controlBarHeight
        );
        controlParams.gravity = Gravity.BOTTOM;
        controlBar.setLayoutParams(controlParams);
        
        // 5. Poster view
        posterView = new ImageView(getContext());
        LayoutParams posterParams = new LayoutParams(iconSize, iconSize);
        posterParams.gravity = Gravity.CENTER;
        posterView.setLayoutParams(posterParams);
        posterView.setVisibility(GONE);
        posterView.setScaleType(ImageView.ScaleType.FIT_XY);
        
        // 6. Blurred background view
        blurView = new ImageView(getContext());
        blurView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        blurView.setLayoutParams(new LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ));
        // Added first so it sits beneath every other child.
        addView(blurView);
        
        // Any failure here is swallowed and leaves blurView empty, including a drawable that is
        // not a BitmapDrawable.
        try{
        	int zb_img_guess = R.drawable.zb_img_guess;
        	Drawable drawable = ContextCompat.getDrawable(getContext(), zb_img_guess);
        	BitmapDrawable bd = (BitmapDrawable)drawable;
        	Bitmap bitmap = bd.getBitmap();
            
            Bitmap blurredBitmap = FastBlur.blur(bitmap, 10);
            blurView.setImageBitmap(blurredBitmap);
        }catch (Throwable e) {

        }
        
        // Add views to the layout
        addView(textureView);
        addView(coverImageView);
        addView(progressBar);
        addView(controlBar);
        addView(posterView);
        
        // Apply video size
        applyVideoSize(customWidth, customHeight);
        
        // Setup cover image
        if (!TextUtils.isEmpty(coverImageUrl)) {
            ImageLoader2.load(coverImageUrl, coverImageView);
        }
        
        // INVISIBLE keeps the bar's layout space while hiding it.
        controlBar.setVisibility(View.INVISIBLE);
        
        // Initialize video player
        if (player == null) {
            player = new VideoPlayer();
            player.setup(textureView, videoUrl);
            player.setListener(new PlayerEventHandler());
        }
    }

    public void setMediaPlayerListener(MediaPlayerListener mediaPlayerListener) {
        this.mediaPlayerListener = mediaPlayerListener;
    }

    public void setVideoOptions(VideoOptions options) {
    }

    public void setVideoUrl(String url) {
        this.videoUrl = url;
    }

    public void setCoverImage(String imageUrl) {
        this.coverImageUrl = imageUrl;
    }
    
    /**
     * 设置视频总文件大小（字节），总时长未知时用于进度计算
     */
    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    private static VideoOptions getVideoOptions(VideoPlayerView videoPlayerView) {

        return null;
    }

    /**
     * The measured view size is passed as the container size, and the arguments are passed as the
     * aspect ratio.
     */
    public final void applyVideoSize(int customWidth, int customHeight) {
    	updateLayoutSize(videoWidth, videoHeight, customWidth, customHeight);
    }

    /**
     * Playback is allowed only while the view is shown, the tracker last reported it visible, and
     * a player exists that has not finished.
     */
    public final boolean isPlayerActive() {
        return isShown() && visible && player != null && !player.isFinished();
    }

    /**
     * The player is released first. releasePlayer then clears the reference and marks the view
     * released, and the view empties itself and leaves its parent.
     */
    public void release() {
        if (player != null) {
            player.release();
        }
        player = null;
        releasePlayer();
        removeAllViews();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * Fits the container width, or else its height, keeping the videoWidth:videoHeight ratio. A
     * non-positive ratio term leaves sizes untouched. Example: viewWidth 1080 at 16:9 gives 1080 *
     * 9 / 16 = 607, since integer division truncates.
     */
    public final void updateLayoutSize(int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
    	if(released){
    		return;
    	}
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        int finalWidth = 0;
        int finalHeight = 0;

        // If container has width, calculate height based on video aspect ratio
        if (viewWidth > 0) {
            finalWidth = viewWidth;
            finalHeight = finalWidth * videoHeight / videoWidth;
        } else if (viewHeight > 0) {
            finalHeight = viewHeight;
            finalWidth = finalHeight * videoWidth / videoHeight;
        }
        

        // Validate final dimensions
        if (finalWidth == 0 || finalHeight == 0) {
            // Use screen width as fallback
        	int displayWidth = getResources().getDisplayMetrics().widthPixels;
			// Example: a 720 px display at 16:9 gives 720 * 9 / 16 = 405.
			int displayHeight = displayWidth * videoHeight / videoWidth;
			finalWidth = displayWidth;
			finalHeight = displayHeight;
        }

        // Update TextureView size
        ViewGroup.LayoutParams textureParams = textureView.getLayoutParams();
        textureParams.width = finalWidth;
        textureParams.height = finalHeight;
        
        // Update cover ImageView size
        ViewGroup.LayoutParams coverParams = coverImageView.getLayoutParams();
        coverParams.width = finalWidth;
        coverParams.height = finalHeight;
        coverImageView.setLayoutParams(coverParams);
        
        // The code above only mutates LayoutParams objects. This request makes the new sizes take
        // effect.
        requestLayout();
    }
    
    // Hide all overlay views
    public final void hideOverlays() {
        if (released) {
            return;
        }
        posterView.setVisibility(GONE);
        coverImageView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }
    
    // Show poster frame
    public void showPoster() {
        if (released) {
            return;
        }
        Bitmap posterBitmap = DisplayUtils.decodeBitmap(placeholderImageBase64);
        if (posterBitmap != null) {
            posterView.setImageBitmap(posterBitmap);
            progressBar.setVisibility(GONE);
            controlBar.setVisibility(GONE);
            coverImageView.setVisibility(VISIBLE);
            posterView.setVisibility(VISIBLE);
        }
    }
    
    // Hide all control UI
    public final void hideControls() {
        if (released) {
            return;
        }
        posterView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        controlBar.setVisibility(GONE);
    }

    /**
     * Pauses on every visibility change, including becoming visible. Resuming is left to
     * onViewLayoutReady and onFocusChanged.
     */
    @Override
    public void onViewVisibilityChanged(View view, ViewabilityTracker tracker) {
        if (released) {
            return;
        }
        visible = tracker.isVisible();
        if (player != null && !player.isFinished()) {
            player.pause();
        }
    }

    @Override
    public void onViewLayoutReady(View view, ViewabilityTracker tracker) {
        if (released) {
            return;
        }
        // Re-apply sizes once the view has been measured
        visible = tracker.isVisible();
        videoWidth = this.getMeasuredWidth();
		videoHeight = this.getMeasuredHeight();
        
        // The size is read again inside post so it reflects any layout pass that finishes first.
        // released is not re-checked here; applyVideoSize guards itself, and isPlayerActive is
        // false once player is null.
        post(() -> {
        	videoWidth = this.getMeasuredWidth();
    		videoHeight = this.getMeasuredHeight();
            applyVideoSize(aspectWidth, aspectHeight);
            if (isPlayerActive()) {
                player.start();
            }
        });
    }

    /**
     * Losing focus always pauses. Gaining focus restarts only if the tracker reports the view
     * visible.
     */
    @Override
    public void onFocusChanged(ViewabilityTracker tracker, boolean hasFocus) {
        if (released) {
            return;
        }
        visible = tracker.isVisible();
        if (player != null && !player.isFinished()) {
            if (!hasFocus) {
                player.pause();
            } else if (tracker.isVisible()) {
                player.start();
            }
        }
    }
    
    /**
     * Receives VideoPlayer events, updates the view, and forwards each event to
     * mediaPlayerListener when one is set.
     */
    public class PlayerEventHandler implements MediaPlayerListener {
        @Override
        public void onBufferingUpdate(long currentPosition, long totalDuration) {
            if (released) {
                return;
            }

            // 总时长未知时改用文件总大小
            long actualDuration = totalDuration;
            // Example: with duration 0, totalFileSize 2,000,000 and position 500,000, progress is
            // 25. The listener receives this substituted total, not the raw one.
            if (totalDuration <= 0 && totalFileSize > 0) {
                actualDuration = totalFileSize;
            }

            // A negative position or no usable total leaves both the ring and the listener
            // untouched.
            if (currentPosition < 0 || actualDuration <= 0) {
                return;
            }

            // 当前位置 / 总量，得出进度百分比
            int playedProgress = (int) (currentPosition * 100 / actualDuration);
            progressBar.setProgress(playedProgress);

            if (mediaPlayerListener != null) {
                mediaPlayerListener.onBufferingUpdate(currentPosition, actualDuration);
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            if (mediaPlayerListener != null) {
                mediaPlayerListener.onCompletion(mp);
            }
        }

        @Override
        public void onError(MediaPlayer mp) {
            if (released) {
                return;
            }

            hideOverlays();

            if (mediaPlayerListener != null) {
                mediaPlayerListener.onError(mp);
            }
        }

        @Override
        public void onPlaybackStopped() {
            // releasePlayer forwards onPlaybackStopped once, then clears the listener and marks
            // the view released.
            releasePlayer();
        }

        @Override
        public void onPlayerReset() {
            if (released) {
                return;
            }
            hideControls();
            if (mediaPlayerListener != null) {
                mediaPlayerListener.onPlayerReset();
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            if (mediaPlayerListener != null) {
                mediaPlayerListener.onPrepared(mp);
            }
        }

        @Override
        public void onProgressUpdate(long currentPosition, long totalDuration) {
            if (released) {
                return;
            }
            
            // Progress update for control bar
            if (totalDuration > 0) {
                int progress = (int) (currentPosition * 100 / totalDuration);
                controlBar.setProgress(progress);
            }
            
            if (mediaPlayerListener != null) {
                mediaPlayerListener.onProgressUpdate(currentPosition, totalDuration);
            }
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            if (released) {
                return;
            }
            
            // Update video size if not known
            if (!videoSizeKnown) {
                // If the media reports a 0 dimension, updateLayoutSize returns without changing
                // anything.
                aspectWidth = mp.getVideoWidth();
                aspectHeight = mp.getVideoHeight();
            }
            applyVideoSize(aspectWidth, aspectHeight);
            
            if (player != null) {
                getVideoOptions(VideoPlayerView.this);
            }
            if (isPlayerActive()) {
                player.play();
            }
            
            if (mediaPlayerListener != null) {
                mediaPlayerListener.onSeekComplete(mp);
            }
        }

        @Override
        public void onSurfaceAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            if (released) {
                return;
            }
            if (player != null) {
                // Preparation starts only once the surface exists.
                player.prepare();
            }
            if (mediaPlayerListener != null) {
                mediaPlayerListener.onSurfaceAvailable(surfaceTexture, width, height);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (released) {
                return;
            }
            
            // Show poster
            showPoster();
            if (mediaPlayerListener != null) {
                mediaPlayerListener.onVideoSizeChanged(width, height);
            }
        }
    }
    
    /**
     * Notifies before clearing the listener, so onPlaybackStopped fires at most once; later calls
     * find the listener null. Setting released turns most methods into no-ops. Views are removed
     * only by release.
     */
    public final void releasePlayer() {
        if (mediaPlayerListener != null) {
            mediaPlayerListener.onPlaybackStopped();
        }
        this.mediaPlayerListener = null;
        this.player = null;
        this.released = true;
        this.textureView = null;
    }

}
