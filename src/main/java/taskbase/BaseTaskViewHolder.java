package taskbase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priroria.desktop.data.task.CustomTaskOperationListData;

/** A row of the task rule editor: it shows one step ([data]) of the rule. */
public abstract class BaseTaskViewHolder extends RecyclerView.ViewHolder {
    public CustomTaskOperationListData data;

    protected BaseTaskViewHolder(View itemView) {
        super(itemView);
    }
}
