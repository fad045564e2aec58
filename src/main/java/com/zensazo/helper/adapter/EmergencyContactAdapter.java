/*
 * Edits a list of emergency contacts in a ListView, with name and phone fields and a delete
 * control on each row. Each row view gets two TextWatchers when it is first inflated. They write
 * edits back into the shared bean list at the position stored in each EditText's tag, and getView
 * updates that tag every time it binds a row. Pressing delete on a contact that has a project id
 * sends a delete request with its id and removes the contact once the server reports success. A
 * contact without a project id is removed from the list straight away.
 */
package com.zensazo.helper.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.JjlxrBean;
import com.zensazo.helper.bean.SuccessBean;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EmergencyContactAdapter extends BaseAdapter{
  /**
   * The watchers and the delete handlers read and change this list through getDataBeen, so
   * whatever setDataBeen installs becomes what they edit.
   */
  private List<JjlxrBean.DataBean> mDataBeen;
  private Context context;
    public List<JjlxrBean.DataBean> getDataBeen() {
        return mDataBeen;
    }
    public void setDataBeen(List<JjlxrBean.DataBean> dataBeen) {
        mDataBeen = dataBeen;
    }
    public EmergencyContactAdapter(Context context,List<JjlxrBean.DataBean> mDataBeen ){
      this.context =context;
      this.mDataBeen = mDataBeen;
  }
	@Override
	public int getCount() {
		return mDataBeen.size();
	}

	@Override
	public Object getItem(int i) {
		return mDataBeen.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Row ids are simply positions, so an id changes whenever an earlier contact is removed.
		return i;
	}

	@Override
	public View getView(final int i, View convertView, ViewGroup viewGroup) {

      viewHolder holder;
      if(convertView ==null){
          holder = new viewHolder();
          convertView = LayoutInflater.from(context).inflate(R.layout.project_listview_item_emrcontact, null);
          holder.et_name = (EditText) convertView.findViewById(R.id.project_listview_item_emrcontact_et_name);
          holder.et_phone = (EditText) convertView.findViewById(R.id.project_listview_item_emrcontact_et_phone);
          holder.ll_del = (LinearLayout) convertView.findViewById(R.id.project_listview_item_emrcontact_ll_del);


            // A watcher is attached only when a view is first created, so it cannot hold a
            // position of its own and instead reads the current one from these tags.
            holder.et_phone.setTag(i);
            holder.et_name.setTag(i);
			holder.et_phone.addTextChangedListener(new getTextWatcher(holder));
			holder.et_name.addTextChangedListener(new getTextWatcher2(holder));

          convertView.setTag(holder);
      }else{
          holder = (viewHolder) convertView.getTag();
          // When a view is reused for another row, the tags are moved to the new position first.
          // This ordering matters because the setText calls below trigger the watchers, which must
          // write into the bean for the new row.
          holder.et_phone.setTag(i);
          holder.et_name.setTag(i);
      }

      JjlxrBean.DataBean  jjl = mDataBeen.get(i);
      // setText triggers afterTextChanged, which writes the same value back into this bean at the
      // updated tag.
      holder.et_name.setText(jjl.getLnkNm());
      holder.et_phone.setText(jjl.getMp());

      // A new listener is made on every bind, so it always holds the position currently shown.
      holder.ll_del.setOnClickListener(new getDelete(i));
		return convertView;
	}
	class viewHolder{
        EditText et_name,et_phone;
        LinearLayout ll_del;
    }
   private class getTextWatcher2 implements TextWatcher {
     private viewHolder holder;
	   public getTextWatcher2(viewHolder holder) {
		   this.holder = holder;
	   }
	   @Override
       public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

       }

       @Override
       public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
       }

       @Override
       public void afterTextChanged(Editable editable) {
           if (editable != null) {
             // The edited name goes to the bean at the tagged position. For example, with tag 2,
             // mDataBeen.get(2) receives the text.
             getDataBeen().get((Integer) holder.et_name.getTag()).setLnkNm(editable.toString());
           }
       }
   }
	private class getTextWatcher implements TextWatcher {
		private viewHolder holder;
		public getTextWatcher(viewHolder holder) {
			this.holder = holder;
		}
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
			if (editable != null) {
                // This works like the name watcher, but writes the phone number through setMp.
                getDataBeen().get((Integer) holder.et_phone.getTag()).setMp(editable.toString());
			}
		}
	}

    private class getDelete implements View.OnClickListener{
        private int position;

        public getDelete(int i) {
            this.position = i;

        }

        @Override
         @Instrumented
         public void onClick(View view) {
             VdsAgent.onClick(this, view);
             // A contact with a project id is deleted on the server by its id. A contact without
             // one is removed from the local list only.
             if (getDataBeen().get(position).getPrjId()!=null) {
                 List<String> deleteContact = new ArrayList<>();
                 deleteContact.add(getDataBeen().get(position).getId());
                 initDele(deleteContact, position);
             }else {
                 getDataBeen().remove(position);
                 notifyDataSetChanged();
             }
        }

    }
    private void initDele(List<String> list, final int position) {
        // The contact is captured now so that the response can remove that exact object.
        final JjlxrBean.DataBean target = getDataBeen().get(position);
        OkHttpUtils
                .post().url(ConfigNew.DELEJLXR)
                .addHeader("TOKEN", Utils.getEmployee((Activity) context).getTOKEN())
                .addHeader("VER_ID",Util.getVersioncode(context))
                .addHeader("EMPLOYEE_CODE",Utils.getEmployee((Activity) context).getEMPLOYEE_CODE())
                .addParams("ids",new Gson().toJson(list))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a failed request the error is only printed, and the list stays as it was.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String s) {
                SuccessBean successBean = new Gson().fromJson(s,SuccessBean.class);
                if (successBean!=null){
                    // The contact is removed only when success equals 1.
                    if (successBean.getSuccess()==1){
                        // The list may have changed while the request ran, so the contact itself
                        // is removed rather than whatever now sits at its position.
                        if (getDataBeen()!=null){
                            getDataBeen().remove(target);
                        }
                        notifyDataSetChanged();
                    }
                    // The server's info message is shown whenever the response parses to a
                    // non-null bean, whether or not the delete succeeded.
                    Toast toast = Toast.makeText(context,successBean.getInfo(),Toast.LENGTH_SHORT);
                    toast.show();
                    // When VdsAgent recognises Toast.show, the toast is also passed to
                    // VdsAgent.showToast.
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }

            }
        });
    }
}
