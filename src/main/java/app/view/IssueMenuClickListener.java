package app.view;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;

import app.ui.binding.ActivityFeedbackBinding;

/**
 * An issue picked in the remote-feedback issue menu becomes the report's issue text (drawerIcon,
 * the view R.id.tvIssueDetail).
 */
public final class IssueMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ActivityFeedbackBinding binding;
    public final FeedbackRemoteActivity activity;

    public IssueMenuClickListener(ActivityFeedbackBinding binding, FeedbackRemoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A new pick replaces the earlier text, and the title is stored as a String.
        binding.drawerIcon.setText(item.getTitle().toString());
        // Returning true marks the click handled, so no other handler runs for it.
        return true;
    }
}
