/*
 * Inflates R.layout.activity_ir_remote and assembles a RemoteControlBinding from its views. The
 * root comes from a parentless inflate, then 54 child IDs are looked up one after another, each
 * lookup nested in the previous one's null check. Every looked-up view, from button0 to button9,
 * the Ok group, channel_UP/DOWN and volume_UP/DOWN to the layouts around them, has to be present
 * and of its cast class. On success, the root RelativeLayout and the fetched views go to the
 * constructor in its parameter order. On the first null, the nesting unwinds to a
 * NullPointerException naming the ID held in id at that moment.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import app.ui.binding.RemoteControlBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * The class is static-only and has no fields, so nothing is shared between calls and each call
 * builds an independent view tree.
 */
public final class IrRemoteInflater {
      /**
       * The Activity is used only to obtain a LayoutInflater, whose theme styles the inflated
       * views. There are three outcomes. The method returns a binding when every view is found. It
       * throws a NullPointerException for the first absent ID. It throws a ClassCastException when
       * a view exists but has a class other than its cast, or when the root is not a
       * RelativeLayout.
       */
      public static RemoteControlBinding inflate(Activity context) {
          // A null parent with attachToRoot false yields a detached tree. The root's layout_
          // attributes have no parent to apply to, and nothing in this method attaches the root
          // anywhere.
          View root = LayoutInflater.from(context).inflate(R.layout.activity_ir_remote, null, false);
          // id is reassigned before every lookup and read only by the error path. Any new lookup
          // must assign id first; otherwise a failure would be reported under the previous view's
          // ID.
          int id;
          // Ch_list is the LG-only LIST key; it is passed last, as btnLg. Deleting it from the
          // layout makes inflate throw.
          id = R.id.Ch_list;
          // findChildViewById walks the descendants of root but not root itself, returning null
          // when none carries the ID. Casting null succeeds in Java, so the null check below is
          // what catches absence.
          AppCompatButton ChList = (AppCompatButton) ViewBindings.findChildViewById(root, id);
          if (ChList != null) {
            id = R.id.OK_Down;
            // The Ok-group IDs differ in case (OK_Down, Ok, Ok_Up). R.id fields are
            // case-sensitive, so each must match the layout's android:id exactly or the code will
            // not compile.
            AppCompatButton OKDown = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (OKDown != null) {
              id = R.id.Ok;
              AppCompatButton ok = (AppCompatButton) ViewBindings.findChildViewById(root, id);
              if (ok != null) {
                id = R.id.Ok_left;
                AppCompatButton okLeft = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                if (okLeft != null) {
                  id = R.id.Ok_right;
                  AppCompatButton okRight = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                  if (okRight != null) {
                    id = R.id.Ok_Up;
                    AppCompatButton okUp = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                    if (okUp != null) {
                      id = R.id.adsContainer_single_remote;
                      // adsContainer_single_remote is a LinearLayout and is mandatory. A layout
                      // without it fails here, before blue or any digit button is checked.
                      LinearLayout adsContainerSingleRemote = (LinearLayout) ViewBindings.findChildViewById(root, id);
                      if (adsContainerSingleRemote != null) {
                        id = R.id.blue;
                        AppCompatButton blue = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                        if (blue != null) {
                          id = R.id.button0;
                          // The digits are checked in order, button0 to button9. For example, if
                          // button7 is absent, the checks for 0 through 6 pass, id becomes
                          // R.id.button7, its null check fails, and the thrown message ends in
                          // id/button7. button8, button9 and everything after them are never
                          // looked up.
                          AppCompatButton button0 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                          if (button0 != null) {
                            id = R.id.button1;
                            AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                            if (button1 != null) {
                              id = R.id.button2;
                              AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                              if (button2 != null) {
                                id = R.id.button3;
                                AppCompatButton button3 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                if (button3 != null) {
                                  id = R.id.button4;
                                  AppCompatButton button4 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                  if (button4 != null) {
                                    id = R.id.button5;
                                    AppCompatButton button5 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                    if (button5 != null) {
                                      id = R.id.button6;
                                      AppCompatButton button6 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                      if (button6 != null) {
                                        id = R.id.button7;
                                        AppCompatButton button7 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                        if (button7 != null) {
                                          id = R.id.button8;
                                          AppCompatButton button8 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                          if (button8 != null) {
                                            id = R.id.button9;
                                            AppCompatButton button9 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                            if (button9 != null) {
                                              id = R.id.buttonAV;
                                              // buttonAV comes straight after button9, both here
                                              // and in the argument list. A missing buttonAV is
                                              // reported only when all ten digit buttons are
                                              // present.
                                              AppCompatButton buttonAV = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                              if (buttonAV != null) {
                                                id = R.id.ch_textview;
                                                // ch_textview and, further down, vol_textview are
                                                // TextViews, unlike the AppCompatButton keys around
                                                // them. Each must still exist for inflate to return.
                                                TextView chTextview = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (chTextview != null) {
                                                  id = R.id.channel_DOWN;
                                                  // channel_DOWN is looked up before channel_UP, and
                                                  // volume_DOWN before volume_UP further down. When
                                                  // both keys of a pair are absent, the DOWN one is
                                                  // the one named in the exception.
                                                  AppCompatButton channelDOWN = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                                  if (channelDOWN != null) {
                                                    id = R.id.channel_UP;
                                                    AppCompatButton channelUP = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                                    if (channelUP != null) {
                                                      id = R.id.cvToolbar;
                                                      // In this layout cvToolbar is cast to
                                                      // ConstraintLayout, so the view behind that ID must
                                                      // be a ConstraintLayout or a subclass of it.
                                                      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                                      if (toolbar != null) {
                                                        id = R.id.exit_full;
                                                        AppCompatButton exitFull = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                                        if (exitFull != null) {
                                                          id = R.id.fl_adplaceholder_lg;
                                                          // fl_adplaceholder_lg must be a FrameLayout. It goes
                                                          // to the constructor right after exit_full, matching
                                                          // the lookup order.
                                                          FrameLayout flAdplaceholderLg = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                          if (flAdplaceholderLg != null) {
                                                            id = R.id.green;
                                                            AppCompatButton green = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                                            if (green != null) {
                                                              id = R.id.index;
                                                              // index is the last lookup before the root cast
                                                              // below. In the argument list it also sits just
                                                              // before the root's second appearance.
                                                              AppCompatButton index = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                                              if (index != null) {
                                                                // The root must be a RelativeLayout. The cast does
                                                                // not depend on any lookup, so its place in the
                                                                // chain only decides precedence. With a wrong root
                                                                // class and all of the first 27 IDs present, this
                                                                // line throws ClassCastException. If an earlier ID
                                                                // is missing, the NullPointerException for that ID
                                                                // wins instead.
                                                                RelativeLayout main = (RelativeLayout) root;
                                                                id = R.id.ivBack;
                                                                // ivBack opens the second run of 27 lookups. Any
                                                                // missing-ID failure from here on is reported only
                                                                // after the root cast has already passed.
                                                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                if (ivBack != null) {
                                                                  id = R.id.layout123;
                                                                  // layout123, layout456 and layout789 are
                                                                  // LinearLayouts and are each required. The digit
                                                                  // buttons are not found through them, since every
                                                                  // lookup searches the whole tree from root.
                                                                  LinearLayout layout123 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                  if (layout123 != null) {
                                                                    id = R.id.layout456;
                                                                    LinearLayout layout456 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                    if (layout456 != null) {
                                                                      id = R.id.layout789;
                                                                      LinearLayout layout789 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                      if (layout789 != null) {
                                                                        id = R.id.ll_circle;
                                                                        // ll_circle, ll_circle_ok, ll_left, ll_power and
                                                                        // ll_right must all be RelativeLayouts. Changing one
                                                                        // of them to another ViewGroup class in the layout
                                                                        // throws ClassCastException here instead of the
                                                                        // missing-ID error.
                                                                        RelativeLayout llCircle = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                        if (llCircle != null) {
                                                                          id = R.id.ll_circle_ok;
                                                                          RelativeLayout llCircleOk = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                          if (llCircleOk != null) {
                                                                            id = R.id.ll_left;
                                                                            RelativeLayout llLeft = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                            if (llLeft != null) {
                                                                              id = R.id.ll_power;
                                                                              RelativeLayout llPower = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                              if (llPower != null) {
                                                                                id = R.id.ll_right;
                                                                                RelativeLayout llRight = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                if (llRight != null) {
                                                                                  id = R.id.menu_full;
                                                                                  // menu_full precedes menu_layout in lookup order, so
                                                                                  // with both absent the message names menu_full.
                                                                                  AppCompatButton menuFull = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                                                                  if (menuFull != null) {
                                                                                    id = R.id.menu_layout;
                                                                                    // menu_layout is a RelativeLayout, while menu_full
                                                                                    // next to it is an AppCompatButton. The two IDs are
                                                                                    // checked separately and both are required.
                                                                                    RelativeLayout menuLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                    if (menuLayout != null) {
                                                                                      id = R.id.mute;
                                                                                      // mute, powerOff, powerOn and powerOnOff are cast to
                                                                                      // AppCompatImageButton, not AppCompatButton.
                                                                                      // Replacing one of them with a text button in the
                                                                                      // layout breaks the cast.
                                                                                      AppCompatImageButton mute = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
                                                                                      if (mute != null) {
                                                                                        id = R.id.offOnSeprate;
                                                                                        // offOnSeprate and offOnSingle are both
                                                                                        // LinearLayouts and both must exist. A layout that
                                                                                        // contains only one of these two containers cannot
                                                                                        // inflate.
                                                                                        LinearLayout offOnSeprate = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                        if (offOnSeprate != null) {
                                                                                          id = R.id.offOnSingle;
                                                                                          LinearLayout offOnSingle = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                          if (offOnSingle != null) {
                                                                                            id = R.id.powerOff;
                                                                                            AppCompatImageButton powerOff = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
                                                                                            if (powerOff != null) {
                                                                                              id = R.id.powerOn;
                                                                                              AppCompatImageButton powerOn = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
                                                                                              if (powerOn != null) {
                                                                                                id = R.id.powerOnOff;
                                                                                                AppCompatImageButton powerOnOff = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
                                                                                                if (powerOnOff != null) {
                                                                                                  id = R.id.red;
                                                                                                  AppCompatButton red = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                                                                                  if (red != null) {
                                                                                                    id = R.id.rgby;
                                                                                                    // rgby is a RelativeLayout. The AppCompatButtons
                                                                                                    // red, green, blue and yellow are found by their own
                                                                                                    // IDs from root, not through it.
                                                                                                    RelativeLayout rgby = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                    if (rgby != null) {
                                                                                                      id = R.id.trigger_ad;
                                                                                                      // trigger_ad is an AppCompatButton and must be
                                                                                                      // present, like every other looked-up view, for the
                                                                                                      // binding to be built.
                                                                                                      AppCompatButton triggerAd = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                                                                                      if (triggerAd != null) {
                                                                                                        id = R.id.tvTitle;
                                                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (tvTitle != null) {
                                                                                                          id = R.id.viewFlipper;
                                                                                                          // viewFlipper must be an android.widget.ViewFlipper,
                                                                                                          // and view_flipper_button an AppCompatImageView
                                                                                                          // rather than a button class. Both casts fail with
                                                                                                          // ClassCastException on any other class.
                                                                                                          ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(root, id);
                                                                                                          if (viewFlipper != null) {
                                                                                                            id = R.id.view_flipper_button;
                                                                                                            AppCompatImageView viewFlipperButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (viewFlipperButton != null) {
                                                                                                              id = R.id.vol_textview;
                                                                                                              // vol_textview is checked between
                                                                                                              // view_flipper_button and volume_DOWN. If it is
                                                                                                              // absent, the chain stops there, so the volume keys
                                                                                                              // after it are never looked up.
                                                                                                              TextView volTextview = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                              if (volTextview != null) {
                                                                                                                id = R.id.volume_DOWN;
                                                                                                                AppCompatButton volumeDOWN = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                                                                                                if (volumeDOWN != null) {
                                                                                                                  id = R.id.volume_UP;
                                                                                                                  AppCompatButton volumeUP = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                                                                                                  if (volumeUP != null) {
                                                                                                                    id = R.id.yellow;
                                                                                                                    // yellow is the last ID checked. Once it is found,
                                                                                                                    // every required view is known to exist and the
                                                                                                                    // binding can be built.
                                                                                                                    AppCompatButton yellow = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (yellow != null) {
                                                                                                                      // Arguments are positional and many share the type
                                                                                                                      // AppCompatButton, so swapping two of them still
                                                                                                                      // compiles but gives the constructor the wrong
                                                                                                                      // views. The root RelativeLayout appears twice:
                                                                                                                      // first, and again right after index.
                                                                                                                      var binding = new RemoteControlBinding(main,
                                                                                                                          OKDown, ok, okLeft, okRight, okUp, blue, button0, button1, button2,
                                                                                                                          button3, button4, button5, button6, button7, button8, button9, buttonAV,
                                                                                                                          channelDOWN, channelUP, exitFull,
                                                                                                                          flAdplaceholderLg, green,
                                                                                                                          index, main,
                                                                                                                          ivBack, menuFull,
                                                                                                                          mute, offOnSeprate,
                                                                                                                          offOnSingle, powerOff,
                                                                                                                          powerOn, powerOnOff,
                                                                                                                          red, tvTitle,
                                                                                                                          viewFlipper,
                                                                                                                          viewFlipperButton, volumeDOWN, volumeUP,
                                                                                                                          yellow, ChList);
                                                                                                                      // This is the only normal exit; every other route
                                                                                                                      // leaves the nested blocks and reaches the throw.
                                                                                                                      return binding;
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

          // Missing ID case
          var resourceName = root.getResources().getResourceName(id);
          // getResourceName gives the package:type/entry form, so the message ends in id/ plus the
          // layout's ID name, for example id/Ok_left when that button is absent. id is assigned an
          // R.id constant before the first check, so at this point it always holds a generated
          // resource ID that can be resolved.
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
}
