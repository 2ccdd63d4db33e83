/*
 * Lets the user pick one card from a list that QxkModel loads for a school: show(schoolId) starts
 * the load and opens the dialog, and a LiveData observer refills the adapter whenever model.cards
 * changes. Tapping a row reports the card through Callback and closes the dialog at once.
 * setSelected works before or after the views exist, because the value is stored and applied in
 * initView.
 */
package com.jalvatro.huanke.dialog.content;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.bean.CardInfo;
import com.jalvatro.huanke.data.bean.Cards;
import com.jalvatro.huanke.databinding.DialogQxkCardSelectBinding;
import com.jalvatro.huanke.dialog.adapter.ChooseQxkCardAdapter;
import com.jalvatro.huanke.page.qxk.QxkModel;

public class QxkCardSelectDialog  extends BaseDialog<DialogQxkCardSelectBinding> {
    private final BaseActivity activity;
    private final Callback callback;
    private final QxkModel model;
    private ChooseQxkCardAdapter cardAdapter;
    private CardInfo selected;
    private CardInfo chooseData;

    public QxkCardSelectDialog(BaseActivity activity, QxkModel model, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.model = model;
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_qxk_card_select;
    }

    @Override
    protected void initView(DialogQxkCardSelectBinding dataBinding) {
        dataBinding.list.setLayoutManager(new LinearLayoutManager(activity));
        cardAdapter = new ChooseQxkCardAdapter(activity);
        dataBinding.list.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped card is recorded and highlighted only when a callback exists, but the
                // dialog closes either way.
                CardInfo data = (CardInfo) adapter.getData().get(position);
                if(callback!=null){
                    chooseData = data;
                    callback.onChoose(data);
                    cardAdapter.setSelected(data);
                }
                dismiss();
            }
        });
        // Owned by the activity's lifecycle, so the list keeps following model.cards while the
        // dialog is hidden; a null value leaves the current rows as they are.
        model.cards.observe(activity, new Observer<Cards>() {
            @Override
            public void onChanged(Cards cards) {
                if(cards!=null){
                    cardAdapter.setNewInstance(cards.getCards());
                }
            }
        });
        // Applies a selection made before the views were built.
        if (selected!=null){
            cardAdapter.setSelected(selected);
        }
        dataBinding.setHandler(this);
    }
    public void setSelected(CardInfo cardInfo) {
        this.selected = cardInfo;
        if (cardAdapter!=null){
            cardAdapter.setSelected(cardInfo);
        }
    }
    @Override
    public void cancel(){
        // Replaces Dialog.cancel, so closing sends no cancel message and only dismisses.
        dismiss();
    }
    public void ok(){
        // Re-sends the last tapped card, or null if no row has been tapped.
        if(callback!=null){
            callback.onChoose(chooseData);
        }
        dismiss();
    }
    public void show(String schoolId){
        model.cards(schoolId);
        super.show();
    }
    public interface Callback{
        default void onChoose(CardInfo data) {
        }
    }
}
