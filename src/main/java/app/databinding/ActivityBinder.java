package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.datastore.preferences.protobuf.u_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BrandsBinding;
import app.ui.binding.RemoteRokuBinding;
import views.ViewFinder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import me.Provider2;

/**
 * Builds view bindings for two activity layouts. Each method inflates one layout, checks that
 * every expected child view is present in a fixed order, and either returns a binding holding
 * those views or throws naming the first view that is missing.
 */
public final class ActivityBinder implements Provider2 {
    /**
     * Inflates the activity_remote_roku layout and returns a RemoteRokuBinding over its views.
     * Every listed view is required, including some that are only checked and never passed to the
     * binding, so removing any of them from the layout makes this method throw instead of
     * returning. Adding a view to the binding also means adding one more nested check here, in the
     * position that should be reported if it goes missing.
     */
    public static RemoteRokuBinding inflateRemoteRoku(Activity activity) {
        ConstraintLayout root;
        // The null argument and the false flag are passed on unchanged, and the result is used as
        // the root that all later lookups search in.
        View view = u_2.d(activity, "context", R.layout.activity_remote_roku,
                null, false);
        // The id is set just before each lookup so that, if that lookup returns null, the shared
        // error path below can name exactly that view. Moving an assignment after its lookup, or
        // leaving one out, would make the error name the wrong view.
        int id = R.ViewIds.adFrame;
        // adFrame, clCenterLayout, clConnectionLost, clRemote, cvBack, cvToolbar, groupNavigation,
        // ivConnNext, rl_keyboard_input_roku, tvConnectionLost and view1 to view4 are only tested
        // for presence and are not kept. They still block the binding if they are absent.
        if ((LinearLayout) ViewFinder.find(view, R.ViewIds.adFrame) != null) {
            id = R.ViewIds.avTvText;
            AppCompatTextView avTvText = (AppCompatTextView) ViewFinder.find(view, R.ViewIds.avTvText);
            if (avTvText != null) {
                id = R.ViewIds.chCh;
                ConstraintLayout chCh = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.chCh);
                if (chCh != null) {
                    id = R.ViewIds.clApps;
                    ConstraintLayout clApps = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.clApps);
                    if (clApps != null) {
                        id = R.ViewIds.clCenterLayout;
                        // The order of these nested checks sets which view is reported when more
                        // than one is missing. Here the order is alphabetical by id name, so the
                        // first missing name in that order is the one reported.
                        if ((ConstraintLayout) ViewFinder.find(view, R.ViewIds.clCenterLayout) != null) {
                            id = R.ViewIds.clConnectionLost;
                            if ((ConstraintLayout) ViewFinder.find(view, R.ViewIds.clConnectionLost) != null) {
                                id = R.ViewIds.clDown;
                                ConstraintLayout clDown = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.clDown);
                                if (clDown != null) {
                                    id = R.ViewIds.clLeft;
                                    ConstraintLayout clLeft = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.clLeft);
                                    if (clLeft != null) {
                                        id = R.ViewIds.clNavigation;
                                        ConstraintLayout clNavigation = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.clNavigation);
                                        if (clNavigation != null) {
                                            id = R.ViewIds.clRemote;
                                            if ((ConstraintLayout) ViewFinder.find(view, R.ViewIds.clRemote) != null) {
                                                id = R.ViewIds.clRemoteBottom;
                                                ConstraintLayout clRemoteBottom = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.clRemoteBottom);
                                                if (clRemoteBottom != null) {
                                                    id = R.ViewIds.clRemoteImages;
                                                    ConstraintLayout clRemoteImages = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.clRemoteImages);
                                                    if (clRemoteImages != null) {
                                                        id = R.ViewIds.clRight;
                                                        ConstraintLayout clRight = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.clRight);
                                                        if (clRight != null) {
                                                            id = R.ViewIds.clUp;
                                                            ConstraintLayout clUp = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.clUp);
                                                            if (clUp != null) {
                                                                id = R.ViewIds.cvBack;
                                                                if ((ConstraintLayout) ViewFinder.find(view, R.ViewIds.cvBack) != null) {
                                                                    id = R.ViewIds.cvChDown;
                                                                    ConstraintLayout cvChDown = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.cvChDown);
                                                                    if (cvChDown != null) {
                                                                        id = R.ViewIds.cvChUp;
                                                                        ConstraintLayout cvChUp = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.cvChUp);
                                                                        if (cvChUp != null) {
                                                                            id = R.ViewIds.cvSearch;
                                                                            MaterialCardView cvSearch = (MaterialCardView) ViewFinder.find(view, R.ViewIds.cvSearch);
                                                                            if (cvSearch != null) {
                                                                                id = R.ViewIds.cvToolbar;
                                                                                if ((ConstraintLayout) ViewFinder.find(view, R.ViewIds.cvToolbar) != null) {
                                                                                    id = R.ViewIds.cvVol;
                                                                                    ConstraintLayout cvVol = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.cvVol);
                                                                                    if (cvVol != null) {
                                                                                        id = R.ViewIds.cvVolDown;
                                                                                        ConstraintLayout cvVolDown = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.cvVolDown);
                                                                                        if (cvVolDown != null) {
                                                                                            id = R.ViewIds.cvVolUp;
                                                                                            ConstraintLayout cvVolUp = (ConstraintLayout) ViewFinder.find(view, R.ViewIds.cvVolUp);
                                                                                            if (cvVolUp != null) {
                                                                                                id = R.ViewIds.dividerRemote;
                                                                                                TextView dividerRemote = (TextView) ViewFinder.find(view, R.ViewIds.dividerRemote);
                                                                                                if (dividerRemote != null) {
                                                                                                    id = R.ViewIds.etKeyboard;
                                                                                                    EditText etKeyboard = (EditText) ViewFinder.find(view, R.ViewIds.etKeyboard);
                                                                                                    if (etKeyboard != null) {
                                                                                                        id = R.ViewIds.groupNavigation;
                                                                                                        if ((Group) ViewFinder.find(view, R.ViewIds.groupNavigation) != null) {
                                                                                                            id = R.ViewIds.ivApps;
                                                                                                            ImageView ivApps = (ImageView) ViewFinder.find(view, R.ViewIds.ivApps);
                                                                                                            if (ivApps != null) {
                                                                                                                id = R.ViewIds.ivBack;
                                                                                                                ImageView ivBack = (ImageView) ViewFinder.find(view, R.ViewIds.ivBack);
                                                                                                                if (ivBack != null) {
                                                                                                                    id = R.ViewIds.ivCast;
                                                                                                                    ImageView ivCast = (ImageView) ViewFinder.find(view, R.ViewIds.ivCast);
                                                                                                                    if (ivCast != null) {
                                                                                                                        id = R.ViewIds.ivChDown;
                                                                                                                        ImageView ivChDown = (ImageView) ViewFinder.find(view, R.ViewIds.ivChDown);
                                                                                                                        if (ivChDown != null) {
                                                                                                                            id = R.ViewIds.ivChUp;
                                                                                                                            ImageView ivChUp = (ImageView) ViewFinder.find(view, R.ViewIds.ivChUp);
                                                                                                                            if (ivChUp != null) {
                                                                                                                                id = R.ViewIds.ivConnNext;
                                                                                                                                if ((ImageView) ViewFinder.find(view, R.ViewIds.ivConnNext) != null) {
                                                                                                                                    id = R.ViewIds.ivDown;
                                                                                                                                    ImageView ivDown = (ImageView) ViewFinder.find(view, R.ViewIds.ivDown);
                                                                                                                                    if (ivDown != null) {
                                                                                                                                        id = R.ViewIds.ivFastForward;
                                                                                                                                        ImageView ivFastForward = (ImageView) ViewFinder.find(view, R.ViewIds.ivFastForward);
                                                                                                                                        if (ivFastForward != null) {
                                                                                                                                            id = R.ViewIds.ivFeedback;
                                                                                                                                            ImageView ivFeedback = (ImageView) ViewFinder.find(view, R.ViewIds.ivFeedback);
                                                                                                                                            if (ivFeedback != null) {
                                                                                                                                                id = R.ViewIds.ivHome;
                                                                                                                                                AppCompatImageView ivHome = (AppCompatImageView) ViewFinder.find(view, R.ViewIds.ivHome);
                                                                                                                                                if (ivHome != null) {
                                                                                                                                                    id = R.ViewIds.ivInfo;
                                                                                                                                                    TextView ivInfo = (TextView) ViewFinder.find(view, R.ViewIds.ivInfo);
                                                                                                                                                    if (ivInfo != null) {
                                                                                                                                                        id = R.ViewIds.ivKeyboard;
                                                                                                                                                        AppCompatImageView ivKeyboard = (AppCompatImageView) ViewFinder.find(view, R.ViewIds.ivKeyboard);
                                                                                                                                                        if (ivKeyboard != null) {
                                                                                                                                                            id = R.ViewIds.ivLeft;
                                                                                                                                                            ImageView ivLeft = (ImageView) ViewFinder.find(view, R.ViewIds.ivLeft);
                                                                                                                                                            if (ivLeft != null) {
                                                                                                                                                                id = R.ViewIds.ivPlay;
                                                                                                                                                                ImageView ivPlay = (ImageView) ViewFinder.find(view, R.ViewIds.ivPlay);
                                                                                                                                                                if (ivPlay != null) {
                                                                                                                                                                    id = R.ViewIds.ivPower;
                                                                                                                                                                    ImageView ivPower = (ImageView) ViewFinder.find(view, R.ViewIds.ivPower);
                                                                                                                                                                    if (ivPower != null) {
                                                                                                                                                                        id = R.ViewIds.ivRemote;
                                                                                                                                                                        ImageView ivRemote = (ImageView) ViewFinder.find(view, R.ViewIds.ivRemote);
                                                                                                                                                                        if (ivRemote != null) {
                                                                                                                                                                            id = R.ViewIds.ivReplay;
                                                                                                                                                                            ImageView ivReplay = (ImageView) ViewFinder.find(view, R.ViewIds.ivReplay);
                                                                                                                                                                            if (ivReplay != null) {
                                                                                                                                                                                id = R.ViewIds.ivRewind;
                                                                                                                                                                                ImageView ivRewind = (ImageView) ViewFinder.find(view, R.ViewIds.ivRewind);
                                                                                                                                                                                if (ivRewind != null) {
                                                                                                                                                                                    id = R.ViewIds.ivRight;
                                                                                                                                                                                    ImageView ivRight = (ImageView) ViewFinder.find(view, R.ViewIds.ivRight);
                                                                                                                                                                                    if (ivRight != null) {
                                                                                                                                                                                        id = R.ViewIds.ivTheme;
                                                                                                                                                                                        ImageView ivTheme = (ImageView) ViewFinder.find(view, R.ViewIds.ivTheme);
                                                                                                                                                                                        if (ivTheme != null) {
                                                                                                                                                                                            id = R.ViewIds.ivUp;
                                                                                                                                                                                            ImageView ivUp = (ImageView) ViewFinder.find(view, R.ViewIds.ivUp);
                                                                                                                                                                                            if (ivUp != null) {
                                                                                                                                                                                                id = R.ViewIds.ivVolDown;
                                                                                                                                                                                                ImageView ivVolDown = (ImageView) ViewFinder.find(view, R.ViewIds.ivVolDown);
                                                                                                                                                                                                if (ivVolDown != null) {
                                                                                                                                                                                                    id = R.ViewIds.ivVolMute;
                                                                                                                                                                                                    ImageView ivVolMute = (ImageView) ViewFinder.find(view, R.ViewIds.ivVolMute);
                                                                                                                                                                                                    if (ivVolMute != null) {
                                                                                                                                                                                                        id = R.ViewIds.ivVolUnmute;
                                                                                                                                                                                                        ImageView ivVolUnmute = (ImageView) ViewFinder.find(view, R.ViewIds.ivVolUnmute);
                                                                                                                                                                                                        if (ivVolUnmute != null) {
                                                                                                                                                                                                            id = R.ViewIds.ivVolUp;
                                                                                                                                                                                                            ImageView ivVolUp = (ImageView) ViewFinder.find(view, R.ViewIds.ivVolUp);
                                                                                                                                                                                                            if (ivVolUp != null) {
                                                                                                                                                                                                                id = R.ViewIds.progressBar;
                                                                                                                                                                                                                CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewFinder.find(view, R.ViewIds.progressBar);
                                                                                                                                                                                                                if (progressBar != null) {
                                                                                                                                                                                                                    // The inflated view is cast to ConstraintLayout only
                                                                                                                                                                                                                    // after every check before it has passed. If the
                                                                                                                                                                                                                    // layout's top element were some other type, this
                                                                                                                                                                                                                    // line would throw ClassCastException instead of the
                                                                                                                                                                                                                    // missing-view message.
                                                                                                                                                                                                                    root = (ConstraintLayout) view;
                                                                                                                                                                                                                    id = R.ViewIds.rl_keyboard_input_roku;
                                                                                                                                                                                                                    if ((RelativeLayout) ViewFinder.find(view, R.ViewIds.rl_keyboard_input_roku) != null) {
                                                                                                                                                                                                                        id = R.ViewIds.rvApps;
                                                                                                                                                                                                                        RecyclerView rvApps = (RecyclerView) ViewFinder.find(view, R.ViewIds.rvApps);
                                                                                                                                                                                                                        if (rvApps != null) {
                                                                                                                                                                                                                            id = R.ViewIds.scrollView;
                                                                                                                                                                                                                            ScrollView scrollView = (ScrollView) ViewFinder.find(view, R.ViewIds.scrollView);
                                                                                                                                                                                                                            if (scrollView != null) {
                                                                                                                                                                                                                                id = R.ViewIds.tvBack;
                                                                                                                                                                                                                                TextView tvBack = (TextView) ViewFinder.find(view, R.ViewIds.tvBack);
                                                                                                                                                                                                                                if (tvBack != null) {
                                                                                                                                                                                                                                    id = R.ViewIds.tvChtext;
                                                                                                                                                                                                                                    TextView tvChtext = (TextView) ViewFinder.find(view, R.ViewIds.tvChtext);
                                                                                                                                                                                                                                    if (tvChtext != null) {
                                                                                                                                                                                                                                        id = R.ViewIds.tvConnectionLost;
                                                                                                                                                                                                                                        if ((TextView) ViewFinder.find(view, R.ViewIds.tvConnectionLost) != null) {
                                                                                                                                                                                                                                            id = R.ViewIds.tvOK;
                                                                                                                                                                                                                                            TextView tvOK = (TextView) ViewFinder.find(view, R.ViewIds.tvOK);
                                                                                                                                                                                                                                            if (tvOK != null) {
                                                                                                                                                                                                                                                id = R.ViewIds.tvTitle;
                                                                                                                                                                                                                                                TextView tvTitle = (TextView) ViewFinder.find(view, R.ViewIds.tvTitle);
                                                                                                                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                                                                                                                    id = R.ViewIds.tvTuner;
                                                                                                                                                                                                                                                    TextView tvTuner = (TextView) ViewFinder.find(view, R.ViewIds.tvTuner);
                                                                                                                                                                                                                                                    if (tvTuner != null) {
                                                                                                                                                                                                                                                        id = R.ViewIds.tvhdmi1;
                                                                                                                                                                                                                                                        TextView tvhdmi1 = (TextView) ViewFinder.find(view, R.ViewIds.tvhdmi1);
                                                                                                                                                                                                                                                        if (tvhdmi1 != null) {
                                                                                                                                                                                                                                                            id = R.ViewIds.tvhdmi2;
                                                                                                                                                                                                                                                            TextView tvhdmi2 = (TextView) ViewFinder.find(view, R.ViewIds.tvhdmi2);
                                                                                                                                                                                                                                                            if (tvhdmi2 != null) {
                                                                                                                                                                                                                                                                id = R.ViewIds.tvhdmi3;
                                                                                                                                                                                                                                                                TextView tvhdmi3 = (TextView) ViewFinder.find(view, R.ViewIds.tvhdmi3);
                                                                                                                                                                                                                                                                if (tvhdmi3 != null) {
                                                                                                                                                                                                                                                                    id = R.ViewIds.tvhdmi4;
                                                                                                                                                                                                                                                                    TextView tvhdmi4 = (TextView) ViewFinder.find(view, R.ViewIds.tvhdmi4);
                                                                                                                                                                                                                                                                    if (tvhdmi4 != null) {
                                                                                                                                                                                                                                                                        id = R.ViewIds.view1;
                                                                                                                                                                                                                                                                        if ((TextView) ViewFinder.find(view, R.ViewIds.view1) != null) {
                                                                                                                                                                                                                                                                            id = R.ViewIds.view2;
                                                                                                                                                                                                                                                                            if ((TextView) ViewFinder.find(view, R.ViewIds.view2) != null) {
                                                                                                                                                                                                                                                                                id = R.ViewIds.view3;
                                                                                                                                                                                                                                                                                if ((TextView) ViewFinder.find(view, R.ViewIds.view3) != null) {
                                                                                                                                                                                                                                                                                    id = R.ViewIds.view4;
                                                                                                                                                                                                                                                                                    if ((TextView) ViewFinder.find(view, R.ViewIds.view4) != null) {
                                                                                                                                                                                                                                                                                        id = R.ViewIds.voice_search_btn_roku;
                                                                                                                                                                                                                                                                                        ImageView voiceSearchBtnRoku = (ImageView) ViewFinder.find(view, R.ViewIds.voice_search_btn_roku);
                                                                                                                                                                                                                                                                                        if (voiceSearchBtnRoku != null) {
                                                                                                                                                                                                                                                                                            // Reached only when every lookup above returned a
                                                                                                                                                                                                                                                                                            // non-null view, so no argument passed here is null.
                                                                                                                                                                                                                                                                                            // The root appears twice in the argument list, once
                                                                                                                                                                                                                                                                                            // first and once among the other views, so the
                                                                                                                                                                                                                                                                                            // binding can hand out the same ConstraintLayout
                                                                                                                                                                                                                                                                                            // through two parameters.
                                                                                                                                                                                                                                                                                            return new RemoteRokuBinding(root, avTvText, chCh, clApps, clDown,
                                                                                                                                                                                                                                                                                                    clLeft, clNavigation, clRemoteBottom, clRemoteImages, clRight, clUp,
                                                                                                                                                                                                                                                                                                    cvChDown, cvChUp, cvSearch, cvVol, cvVolDown,
                                                                                                                                                                                                                                                                                                    cvVolUp, dividerRemote, etKeyboard, ivApps, ivBack,
                                                                                                                                                                                                                                                                                                    ivCast, ivChDown, ivChUp, ivDown, ivFastForward,
                                                                                                                                                                                                                                                                                                    ivFeedback, ivHome, ivInfo, ivKeyboard, ivLeft, ivPlay,
                                                                                                                                                                                                                                                                                                    ivPower, ivRemote, ivReplay, ivRewind, ivRight, ivTheme,
                                                                                                                                                                                                                                                                                                    ivUp, ivVolDown, ivVolMute, ivVolUnmute, ivVolUp, progressBar,
                                                                                                                                                                                                                                                                                                    root, rvApps, scrollView, tvBack, tvChtext,
                                                                                                                                                                                                                                                                                                    tvOK, tvTitle, tvTuner, tvhdmi1, tvhdmi2,
                                                                                                                                                                                                                                                                                                    tvhdmi3, tvhdmi4, voiceSearchBtnRoku);
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and every path that finds all views returns
        // earlier, so this throw never runs after a full match. Because each step overwrites the
        // id before its own lookup, the id here is always the first view in the chain that is
        // missing. Later views are never looked up, so a layout missing several views reports only
        // one of them per run.
        String missingId = view.getResources().getResourceName(id);
        // getResourceName gives the full resource name rather than the raw integer, so the message
        // shows which view the layout lacks. The exception type is NullPointerException, so
        // callers that catch a broader type also catch this layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the activity_brands layout and returns a BrandsBinding. It follows the same
     * first-missing-view rule as inflateRemoteRoku. banner_container, clAvailableDevices, clBrands
     * and rl_searchbar are required but are only tested for presence and are not kept.
     */
    public static BrandsBinding inflateBrands(Activity activity) {
        ConstraintLayout root;
        // Same inflation call as for the remote layout, only with a different layout resource.
        View view = u_2.d(activity, "context", R.layout.activity_brands,
                null, false);
        // As above, the id always names the view about to be looked up, so the error path can
        // report the first one that is absent.
        int id = R.ViewIds.adFrame;
        // adFrame is kept here as a LinearLayout and passed to BrandsBinding. In inflateRemoteRoku
        // the same id is only tested for presence.
        LinearLayout frameLayout = (LinearLayout) ViewFinder.find(view, R.ViewIds.adFrame);
        if (frameLayout != null) {
            id = R.ViewIds.banner_container;
            // banner_container must be present even though the binding never receives it.
            if ((LinearLayout) ViewFinder.find(view, R.ViewIds.banner_container) != null) {
                // The root is cast after only two checks. A layout with a different top element
                // type would fail here with ClassCastException before the remaining views are
                // tested.
                root = (ConstraintLayout) view;
                id = R.ViewIds.clAvailableDevices;
                // The root object is passed to BrandsBinding both as the root and in the position
                // after frameLayout. It is not the clAvailableDevices view found here, which is
                // discarded after the null test.
                if ((ConstraintLayout) ViewFinder.find(view, R.ViewIds.clAvailableDevices) != null) {
                    id = R.ViewIds.clBrands;
                    if ((ConstraintLayout) ViewFinder.find(view, R.ViewIds.clBrands) != null) {
                        id = R.ViewIds.cvSearch;
                        MaterialCardView cvSearch = (MaterialCardView) ViewFinder.find(view, R.ViewIds.cvSearch);
                        if (cvSearch != null) {
                            id = R.ViewIds.cvToolbar;
                            CardView cvToolbar = (CardView) ViewFinder.find(view, R.ViewIds.cvToolbar);
                            if (cvToolbar != null) {
                                id = R.ViewIds.etSearch;
                                EditText etSearch = (EditText) ViewFinder.find(view, R.ViewIds.etSearch);
                                if (etSearch != null) {
                                    id = R.ViewIds.ivBack;
                                    ImageView ivBack = (ImageView) ViewFinder.find(view, R.ViewIds.ivBack);
                                    if (ivBack != null) {
                                        id = R.ViewIds.ivCross;
                                        ImageView ivCross = (ImageView) ViewFinder.find(view, R.ViewIds.ivCross);
                                        if (ivCross != null) {
                                            id = R.ViewIds.ivFeedback;
                                            ImageView ivFeedback = (ImageView) ViewFinder.find(view, R.ViewIds.ivFeedback);
                                            if (ivFeedback != null) {
                                                id = R.ViewIds.pbMain;
                                                CircularProgressIndicator pbMain = (CircularProgressIndicator) ViewFinder.find(view, R.ViewIds.pbMain);
                                                if (pbMain != null) {
                                                    id = R.ViewIds.rl_searchbar;
                                                    // rl_searchbar is looked up with a ConstraintLayout
                                                    // cast but is kept only for the presence test.
                                                    if ((ConstraintLayout) ViewFinder.find(view, R.ViewIds.rl_searchbar) != null) {
                                                        id = R.ViewIds.rvAvailableTV;
                                                        RecyclerView rvAvailableTV = (RecyclerView) ViewFinder.find(view, R.ViewIds.rvAvailableTV);
                                                        if (rvAvailableTV != null) {
                                                            id = R.ViewIds.rvPopularBrands;
                                                            RecyclerView rvPopularBrands = (RecyclerView) ViewFinder.find(view, R.ViewIds.rvPopularBrands);
                                                            if (rvPopularBrands != null) {
                                                                id = R.ViewIds.tvMoreDevices;
                                                                TextView tvMoreDevices = (TextView) ViewFinder.find(view, R.ViewIds.tvMoreDevices);
                                                                if (tvMoreDevices != null) {
                                                                    id = R.ViewIds.tvTitle;
                                                                    TextView tvTitle = (TextView) ViewFinder.find(view, R.ViewIds.tvTitle);
                                                                    if (tvTitle != null) {
                                                                        // All arguments are non-null at this point. The root
                                                                        // is passed in two positions, so both binding
                                                                        // parameters refer to the same ConstraintLayout.
                                                                        return new BrandsBinding(root, frameLayout, root, cvSearch, cvToolbar,
                                                                                etSearch, ivBack, ivCross, ivFeedback, pbMain,
                                                                                rvAvailableTV, rvPopularBrands, tvMoreDevices, tvTitle);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The id holds the first missing view in check order,
        // starting with adFrame.
        String missingId = view.getResources().getResourceName(id);
        // Same message format as the remote layout, so a missing view is reported the same way for
        // either screen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
