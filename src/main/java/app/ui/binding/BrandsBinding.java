/*
 * Holds the brands screen's views as final fields, so callers reach them without further lookups.
 * getRoot returns the top ConstraintLayout. The constructor stores each argument unchanged and
 * does no checks, so each field is exactly the view passed in that position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of activity_brands, built by ActivityBinder.inflateBrands in its argument order.
 */
public final class BrandsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final LinearLayout adFrame;
    @NonNull public final ConstraintLayout rcPU;
    @NonNull public final MaterialCardView brandsMain;
    @NonNull public final CardView constraintlayout3;
    @NonNull public final EditText editTextTextSearch;
    @NonNull public final ImageView backBtn;
    @NonNull public final ImageView btnCrossClose;
    @NonNull public final ImageView ivFeedback;
    @NonNull public final CircularProgressIndicator loadingView;
    @NonNull public final RecyclerView brandListRv;
    @NonNull public final RecyclerView popularBrands;
    @NonNull public final TextView txtPopularBrands;
    @NonNull public final TextView txtTitle;

    public BrandsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adFrame,
            @NonNull ConstraintLayout rcPU, @NonNull MaterialCardView brandsMain,
            @NonNull CardView constraintlayout3, @NonNull EditText editTextTextSearch, @NonNull ImageView backBtn,
            @NonNull ImageView btnCrossClose, @NonNull ImageView ivFeedback,
            @NonNull CircularProgressIndicator loadingView, @NonNull RecyclerView brandListRv,
            @NonNull RecyclerView popularBrands, @NonNull TextView txtPopularBrands, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.rcPU = rcPU;
        this.brandsMain = brandsMain;
        this.constraintlayout3 = constraintlayout3;
        this.editTextTextSearch = editTextTextSearch;
        this.backBtn = backBtn;
        this.btnCrossClose = btnCrossClose;
        this.ivFeedback = ivFeedback;
        this.loadingView = loadingView;
        this.brandListRv = brandListRv;
        this.popularBrands = popularBrands;
        this.txtPopularBrands = txtPopularBrands;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The declared return type narrows ViewBinding's View to ConstraintLayout, so callers of
        // getRoot on this class need no cast.
        return rootView;
    }
}
