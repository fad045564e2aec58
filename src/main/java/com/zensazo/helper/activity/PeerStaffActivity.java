/*
 * Lets the user pick people, or one organization node, from an organization tree loaded page by
 * page from the server, and returns the choice through setResult. The CHOOSE_USER intent extra
 * selects the mode, which sets the title, the request parameters and URL, and whether the chip
 * field is shown. mTitles works as a breadcrumb stack whose last entry is the node being browsed.
 * mTreeBeans is the list shared with the tree adapter, and resultList holds the chosen users. The
 * chip field both shows the selected names and serves as the search box, so flags such as
 * isImeDelete and searchEnable tell typing apart from programmatic text edits. initTitle must run
 * before initView, and initView must fill mTitles before the first initTreeData call.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.myview.Toasty;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.TreeAdapter;
import com.zensazo.helper.adapter.TreeTitleAdapter;
import com.zensazo.helper.bean.TreeBean;
import com.zensazo.helper.utils.Utils;
import com.views.chips.ChipEditTextView;
import com.views.chips.DrawableChip;
import com.views.chips.SimpleChipCreator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

/**
 * Receives three kinds of callback: taps on tree rows, taps on breadcrumb tabs, and text or chip
 * events from the chip field.
 */
public class PeerStaffActivity extends BaseActivity implements
		TreeAdapter.OnItemListenerInterface,
		TreeTitleAdapter.OnTreeTitleItemClick, ChipEditTextView.ChipViewInterface {

	private RecyclerView mRecyclerView;
	private RecyclerView treeRecyclerView;
	/**
	 * Breadcrumb path: index 0 is the hand-built root tab, and the last element is the node whose
	 * children initTreeData requests.
	 */
	private LinkedList<TreeBean> mTitles;
	private TreeTitleAdapter mAdapter;
	/**
	 * Same list instance as the one given to treeAdapter, so the adapter only needs
	 * notifyDataSetChanged; callers clear it before each reload because responses append.
	 */
	private ArrayList<TreeBean> mTreeBeans;
	/**
	 * Chosen users; read through getResultList, which creates the list on first use.
	 */
	private List<TreeBean> resultList;
	private TreeAdapter treeAdapter;
	private EmployeeBean bean;
	private ChipEditTextView chipEditTextView;
	private RelativeLayout mTreeNaviTab;
	/**
	 * Replaced by the CHOOSE_LIMIT extra in initTitle, falling back to 10 when the extra is
	 * absent.
	 */
	private int SET_LIMIT = 10;
	/**
	 * 最多可选择联系人限制(上限)
	 */
	public static final int MAX_CHOSE_UPPER_LIMIT = 10;
	/** 选择树的标识 */
	private int isChooseUser;
	/**
	 * Last organization row tapped; it is the value returned in mode 1.
	 */
	private TreeBean chooseTreeBean;
	private String prjId;
	/**
	 * Set true by any chip-text change and false by the search-result tab; after each successful
	 * load it decides whether the breadcrumb or that tab is shown.
	 */
	private boolean searchState = false;
	/** 标识当前是否是最顶级树列表，因为第一层是手动给出的，就需要输入范围搜索列表需要*/
	private boolean isParentTree = true;
	/** 标识输入变化后是否执行搜索 */
	private boolean searchEnable = false;
	/** 标识是否是删除的*/
	private boolean isImeDelete = true;
	/** 记录点击删除的Chip*/
	private DrawableChip onClickRemoveChip = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_peer_staff);
		ButterKnife.inject(this);
		// Supplies the token header sent with every tree request.
		bean = Utils.getEmployee(this);
		// initTitle reads isChooseUser, SET_LIMIT and prjId from the intent, and initView branches
		// on them, so this order matters.
		initTitle();
		initView();
	}

	private void initTitle() {
		initTitleBar();
		isChooseUser = getIntent().getIntExtra("CHOOSE_USER", 0);
		SET_LIMIT = getIntent().getIntExtra("CHOOSE_LIMIT", 10);
		if (getIntent().hasExtra("prjId")) {
			prjId = getIntent().getStringExtra("prjId");
		}
		if (isChooseUser == 0) {
			tv_titlebar_title.setText("选择加签处理人");
		} else if (isChooseUser == 1) {
			tv_titlebar_title.setText("选择组织架构");
		} else if (isChooseUser == 2) {
			tv_titlebar_title.setText("选择处理人");
		}
		tv_titlebar_left1.setText("取消");
		tv_titlebar_left1.setVisibility(View.VISIBLE);
		tv_titlebar_left1.setTextColor(Color.WHITE);
		iv_titlebar_left.setVisibility(View.GONE);
		tv_titlebar_right.setText("确定");
		tv_titlebar_left1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_titlebar_right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Modes 0 and 2 need at least one selected user and a confirm dialog before
				// returning the list; mode 1 returns at once.
				if (isChooseUser == 0) {
					if (resultList.size() <= 0) {
						Toast toast = Toasty.normal(PeerStaffActivity.this, "请选择同行人员");
						toast.show();
						return;
					}
					final AlertDialog dialog = new AlertDialog(
							PeerStaffActivity.this).builder();
					dialog.setTitle("提示");
					dialog.setMsg("确定要提交吗？");
					dialog.setPositiveButton("确认", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							// The cast works because the list is a CopyOnWriteArrayList, which
							// implements Serializable; the declared List type does not.
							intent.putExtra("peerstaffactivity_result",
									(Serializable) getResultList());
							setResult(ConfigNew.PEERSTAFFACTIVITY_RESULT_CODE, intent);
							finish();
						}
					});
					// Adds no action, so cancelling keeps the activity open with the selection
					// unchanged.
					dialog.setNegativeButton("取消", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
						}
					});
					dialog.show();
				} else if (isChooseUser == 1) {
					Intent intent = new Intent();
					// If no organization was tapped, the result intent carries no extra at all.
					if (chooseTreeBean != null) {
						intent.putExtra("peerstaffactivity_result",
								chooseTreeBean);
					}
					setResult(ConfigNew.PEERSTAFFACTIVITY_RESULT_CODE, intent);
					finish();
				} else if (isChooseUser == 2) {
					if (resultList.size() <= 0) {
						Toast toast = Toasty.normal(PeerStaffActivity.this, "请选择处理人");
						toast.show();
						return;
					}
					final AlertDialog dialog = new AlertDialog(
							PeerStaffActivity.this).builder();
					dialog.setTitle("提示");
					dialog.setMsg("确定移交项目吗？");
					dialog.setPositiveButton("确认", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.putExtra("peerstaffactivity_result",
									(Serializable) getResultList());
							setResult(ConfigNew.PEERSTAFFACTIVITY_RESULT_CODE, intent);
							finish();
						}
					});
					dialog.setNegativeButton("取消", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
						}
					});
					dialog.show();
				}
			}
		});
	}

	/**
	 * Builds the chip field, the horizontal breadcrumb row and the vertical tree list, then starts
	 * the first load for the root tab.
	 */
	@SuppressLint("HandlerLeak")
	private void initView() {

		// 初始化自动联想
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.chips_dropdown_item_1, new String[0]);
		adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		chipEditTextView = (ChipEditTextView) findViewById(R.id.chipView);
		chipEditTextView.setAdapter(adapter);
		chipEditTextView.setCreator(new SimpleChipCreator(false));
		chipEditTextView.setThreshold(1);
		chipEditTextView.setOnFocusShrinkChips(false);
		chipEditTextView.addChipViewListener(this);
		// The chip field appears only in the user-picking modes 0 and 2.
		if (isChooseUser == 0) {
			chipEditTextView.setVisibility(View.VISIBLE);
		} else if (isChooseUser == 1) {
			chipEditTextView.setVisibility(View.GONE);
		} else if (isChooseUser == 2) {
			chipEditTextView.setVisibility(View.VISIBLE);
		}
		
		mTreeNaviTab = (RelativeLayout) findViewById(R.id.tree_navi_tab);
		// Leaves search mode and reloads the children of the current breadcrumb node without a
		// keyword.
		mTreeNaviTab.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				searchState = false;
				mTreeBeans.clear();
				initTreeData(null);
			}
		});
		// 第一个TabView
		mRecyclerView = (RecyclerView) findViewById(R.id.tree_navi_title);
		LinearLayoutManager ms = new LinearLayoutManager(this);
		ms.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerView.setLayoutManager(ms);
		// 默认
		mTitles = new LinkedList<TreeBean>();
		// In mode 0 the root's orgCd is sent as orgId; in mode 1 the root sends an empty pid; mode
		// 2 never reads orgCd, so it is left unset there.
		TreeBean defaultTab = new TreeBean();
		defaultTab.setOrgDispNm("狮桥融资租赁");
		defaultTab.setOrgId("1");
		if (isChooseUser == 2) {
		} else {
			defaultTab.setOrgCd("0000");
		}
		mTitles.add(defaultTab);
		mAdapter = new TreeTitleAdapter(this, mTitles);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnTreeTitleItemListener(this);

		mTreeBeans = new ArrayList<>();
		treeRecyclerView = (RecyclerView) findViewById(R.id.tree_list);
		LinearLayoutManager m = new LinearLayoutManager(this);
		m.setOrientation(LinearLayoutManager.VERTICAL);
		treeRecyclerView.setLayoutManager(m);
		// The request is asynchronous, so treeAdapter is created before the response arrives; it
		// fills the shared mTreeBeans later.
		initTreeData(null);
		treeAdapter = new TreeAdapter(this, mTreeBeans);
		treeRecyclerView.setAdapter(treeAdapter);
		treeAdapter.setOnItemListener(this);
		// Creates resultList here so that the title-bar handler, which reads the field directly,
		// never sees it unset.
		getResultList();
	}

	/**
	 * A null keyword browses the children of the last breadcrumb node, and a non-null keyword
	 * searches by name. The parsed rows are appended to mTreeBeans, organizations before users.
	 * For example, in mode 1 with titles [root, A(id 7)], the request sends pid=7 to the tree URL
	 * for that mode.
	 */
	private void initTreeData(final String keyword) {
		// 1.初始化 默认选中最后一个 Filter一个Organization
		final TreeBean defaultTab = mTitles.get(mTitles.size() - 1);
		showLoadingProgressDialog(this);
		GetBuilder builder = OkHttpUtils.get();
		builder.addHeader("token", bean.getTOKEN());
		if (isChooseUser == 0) {
			builder.addParams("orgId", defaultTab.getOrgCd());
		} else if (isChooseUser == 1) {
			String pid = "";
			// Only the root tab sends an empty pid; deeper levels send the id of the last title.
			if (mTitles.size() != 1) {
				pid = defaultTab.getId() + "";
			}
			builder.addParams("pid", pid);
		} else if (isChooseUser == 2) {
			/** 不是顶级树且不是搜索时，限定在当前组织下查询 */
			if (!isParentTree && keyword == null) {
				builder.addParams("inOrgId", defaultTab.getId() + "");
			}
			builder.addParams("prjId", prjId);
		}
		// Searching hides the breadcrumb row. Mode 2 searches on its tree URL with rlNm, while the
		// other modes use the search URL with an empty usrNm.
		if (keyword != null) {
			if (isChooseUser == 2) {
				builder.addParams("rlNm", keyword).url(
						ConfigNew.PEERSTAFF_TREEDATA3);
			} else {
				builder.addParams("rlNm", keyword).addParams("usrNm", "")
					.url(ConfigNew.PEERSTAFF_SEARCH);
			}
			mRecyclerView.setVisibility(View.GONE);
		} else {
			if (isChooseUser == 0) {
				builder.url(ConfigNew.PEERSTAFF_TREEDATA);
			} else if (isChooseUser == 1) {
				builder.url(ConfigNew.PEERSTAFF_TREEDATA2);
			} else if (isChooseUser == 2) {
				builder.url(ConfigNew.PEERSTAFF_TREEDATA3);
			}
			mRecyclerView.setVisibility(View.VISIBLE);
		}
		// Both outcomes dismiss the loading dialog: onError directly, and onResponse in its
		// finally block.
		builder.build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						e.printStackTrace();
						dismissProgressDialog();
						Toast toast = Toasty.normal(PeerStaffActivity.this, "请求超时");
						toast.show();
					}

					@Override
					public void onResponse(String response) {
						System.out.print(response);
						try {
							JsonObject json = new JsonParser().parse(response)
									.getAsJsonObject();
							if (json == null) {
								return;
							}
							int success;
							// A JSON null success counts as 0 and a JSON null info as empty; a
							// missing key makes get return null, which throws and ends in the
							// catch block.
							if (json.get("success").isJsonNull()) {
								success = 0;
							} else {
								success = json.get("success").getAsInt();
							}
							String info;
							if (json.get("info").isJsonNull()) {
								info = "";
							} else {
								info = json.get("info").getAsString();
							}
							// Code 1 fills the list, 9 shows info in a dialog, 10 passes the whole
							// response to forceUpdate, and 0 toasts info. Those three return
							// before the list refresh, but finally still runs; any other code
							// refreshes an unchanged list.
							switch (success) {
							case 1:
								JsonObject jsonObject = json.get("data")
										.getAsJsonObject();
								// ==================获取组织结构=====================
								JsonArray orgArray = null;
								if (jsonObject.has("orgList")) {
									orgArray = jsonObject
											.getAsJsonArray("orgList");
								}
								// ==================获取员工列表=====================
								JsonArray usrArray = null;
								if (jsonObject.has("usrList")) {
									usrArray = jsonObject
											.getAsJsonArray("usrList");
								}
								// Organizations are appended before users, so folders list above
								// people.
								if (orgArray != null) {
									for (JsonElement jsonElement : orgArray) {
										TreeBean treeBean = new TreeBean();
										treeBean.setOrg(true);
										treeBean.setId((Integer) TreeBean
												.getValueByGson("id",
														jsonElement, 0));
										treeBean.setText((String) TreeBean
												.getValueByGson("text",
														jsonElement, ""));
										treeBean.setPid((Integer) TreeBean
												.getValueByGson("pid",
														jsonElement, 0));
										treeBean.setOrgCd((String) TreeBean
												.getValueByGson("orgCd",
														jsonElement, ""));
										treeBean.setOrgDispNm((String) TreeBean
												.getValueByGson("orgDispNm",
														jsonElement, ""));
										if (isChooseUser == 1) {
											treeBean.setOrg(true);
										}
										mTreeBeans.add(treeBean);
									}
								}
								if (usrArray != null) {
									for (JsonElement jsonElement : usrArray) {
										TreeBean treeBean = new TreeBean();
										treeBean.setOrg(false);
										treeBean.setUsrId((Long) TreeBean
												.getValueByGson("usrId",
														jsonElement, 0L));
										treeBean.setUsrNm((String) TreeBean
												.getValueByGson("usrNm",
														jsonElement, ""));
										treeBean.setRoleId((Integer) TreeBean
												.getValueByGson("roleId",
														jsonElement, 0));
										treeBean.setRoleNm((String) TreeBean
												.getValueByGson("roleNm",
														jsonElement, ""));
										treeBean.setOrgId((String) TreeBean
												.getValueByGson("orgId",
														jsonElement, ""));
										// orgCd is copied only when the element's JSON text
										// contains "orgCd" anywhere; otherwise the bean keeps its
										// default.
										if (jsonElement.toString().contains(
												"orgCd")) {
											treeBean.setOrgCd((String) TreeBean
													.getValueByGson("orgCd",
															jsonElement, ""));
										}
										treeBean.setRoleId((Integer) TreeBean
												.getValueByGson("roleId",
														jsonElement, 0));
										treeBean.setRlNm((String) TreeBean
												.getValueByGson("rlNm",
														jsonElement, ""));
										treeBean.setOrgDispNm((String) TreeBean
												.getValueByGson("orgDispNm",
														jsonElement, ""));
										// Duplicates, as judged by TreeBean.equals, are not added
										// twice.
										if (!mTreeBeans.contains(treeBean)) {
											mTreeBeans.add(treeBean);
										}

										// ======================判断是否被选中==========================
										if (getResultList() != null
												&& getResultList().size() > 0) {
											for (TreeBean resultBean : getResultList()) {
												if (treeBean.equals(resultBean)) {
													treeBean.setSelected(true);
												}
											}
										}
									}
								}
								break;
							case 9:
								Utils.showDialogHint(PeerStaffActivity.this,
										info);
								return;
							case 10:
								Utils.forceUpdate(PeerStaffActivity.this,
										response);
								return;
							case 0: // 错误信息
								Toast toast2 = Toasty.normal(
										PeerStaffActivity.this, info);
								toast2.show();
								return;
							default:
								break;
							}
							// Runs only for code 1 and unknown codes, after the rows are in place.
							treeAdapter.notifyDataSetChanged();
							notifiSearchState(searchState);
						} catch (Exception e) {
							e.printStackTrace();
							Toast toast3 = Toasty.normal(
									PeerStaffActivity.this, "糟糕,数据异常");
							toast3.show();
						} finally {
							dismissProgressDialog();
						}
					}
				});
	}

	/**
	 * An organization row drills down one level. A user row toggles its selection, keeps the chip
	 * field in step, and updates the row's checkbox image in place.
	 */
	@Override
	public void onItemListener(View view, ArrayList<TreeBean> treeBeans,
			int position) {
		if (position >= treeBeans.size() || position < 0) {
			return;
		}
		TreeBean treeBean = treeBeans.get(position);
		if (treeBean.isOrg()) {
			// 表明组织结构改变
			mTitles.add(treeBean);
			mAdapter.notifyDataSetChanged();
			chooseTreeBean = treeBean;
			// 表明组织结构改变
			if(isChooseUser == 2) {
				if(isParentTree) {
					isParentTree = false;
				}else {
					if(mTitles.size() == 1) {
						isParentTree = true;
					}
				}
			}
			mTreeBeans.clear();
			initTreeData(null);
			treeAdapter.notifyDataSetChanged();
		} else {
			// 判断是否是增加还是删除
			if (getResultList().size() >= SET_LIMIT
					&& !treeBean.isSelected()) {// 添加
				Toast toast = Toasty.normal(PeerStaffActivity.this, "最多可选择" + SET_LIMIT
						+ "个联系人");
				toast.show();
				return;
			}
			treeBean.setSelected(!treeBean.isSelected());
			ImageView cbx_check = (ImageView) view
					.findViewById(R.id.tree_list_img);
			String nameString = "";
			if (treeBean.isSelected()) {
				cbx_check.setImageResource(R.drawable.login_checkbox_on);
				// Cleared so these programmatic edits neither search nor count as keyboard chip
				// deletion. If cutTail changes the text, onAfterTextChanged resets the flag to
				// true, so it is cleared again before append.
				isImeDelete = false;
				chipEditTextView.cutTail();
				isImeDelete = false;
				nameString = treeBean.getRlNm();
				chipEditTextView.append(nameString);
				getResultList().add(treeBean);
			} else {
				isImeDelete = false;
				cbx_check.setImageResource(R.drawable.login_checkbox_off);
				nameString = treeBean.getRlNm();
				// The chip index is the bean's position in resultList before removal, so chip
				// order is expected to match resultList order.
				chipEditTextView.remove(getResultList().indexOf(treeBean),
						nameString);
				getResultList().remove(treeBean);
			}
		}
	}

	/**
	 * Tapping the current (last) tab does nothing. Otherwise every tab after the tapped one is
	 * removed: for [root, A, B], tapping position 0 removes index 1 twice, leaving [root]. The
	 * loop has no increment because each removal shifts the next tab into index i.
	 */
	@Override
	public void onTreeTitleItemListener(View view, LinkedList<TreeBean> titles,
			int position) {
		if (position == mTitles.size() - 1) {
			return;
		}
		for (int i = position + 1; i < mTitles.size();) {
			mTitles.remove(i);
		}
		mAdapter.notifyDataSetChanged();
		mTreeBeans.clear();
		// Back at the root in mode 2, later requests stop sending inOrgId.
		if(isChooseUser == 2) {
			if(mTitles.size()==1) {
				isParentTree = true;
			}
		}
		initTreeData(null);
		treeAdapter.notifyDataSetChanged();
	}

	/**
	 * Any change enters search mode, but searchEnable copies isImeDelete, so only keyboard-driven
	 * changes trigger a search in onAfterTextChanged.
	 */
	@Override
	public void onBeforeTextChanged(CharSequence s, int start, int count,
			int after) {
		searchState = true;
		searchEnable = isImeDelete;
		/** 当使用输入键盘操作的时候，更新创建Chip中最后一个Chip*/
		if(after==0&&count>1 && isImeDelete) {
			DrawableChip lastChip = chipEditTextView.getLastChip();
			/** 看是否有onClickRemoveChip*/
			if(onClickRemoveChip != null) {
				lastChip = onClickRemoveChip;
				onClickRemoveChip = null;
			}
			deleteChipAndRefreshData(lastChip);
		}
	}

	@Override
	public void onAfterTextChanged(Editable s) {
		// Re-armed so the next change is treated as typing unless a caller clears it again.
		isImeDelete = true;
		String tagString = s.toString();
		// The keyword is the trimmed text after the last comma; for example, "Li,Wang, Zh"
		// searches for "Zh".
		if(tagString.contains(",")) {
			int length = tagString.lastIndexOf(",");
			if(length != -1) {
				tagString = tagString.subSequence(length+1, tagString.length()).toString().trim();
			}
		}
		if (searchEnable) {
			mTreeBeans.clear();
			initTreeData(tagString.toString());
		}
	}

	@Override
	public void onClickRemoveLable(DrawableChip chip) {
		onClickRemoveChip = chip;
	}
	
	/** 根据Chip及当前组装的树结构数据 进行删除数据及更新Chip  */
	private void deleteChipAndRefreshData(DrawableChip chip) {
		if(chip == null ) {
			return;
		}
		/** 获取当前Chip的名字 */
		String chipName = chip.getText().toString();
		/** 更改当前树结构中的状态 */
		int i = 0;
		for(TreeBean bean : mTreeBeans) {
			if(chipName.equals(bean.getRlNm())) {
				i = mTreeBeans.indexOf(bean);
				mTreeBeans.get(i).setSelected(false);
			}
		}
		/** 删除已经选择中的数据 */
		for(TreeBean bean: getResultList()) {
			if(bean.getRlNm().equals(chipName)) {
				getResultList().remove(bean);
			}
		}
	}

	/**
	 * Lazily creates a CopyOnWriteArrayList, the type that both the Serializable cast and the
	 * remove-while-iterating loop depend on.
	 */
	private List<TreeBean> getResultList() {
		if (resultList == null) {
			resultList = new CopyOnWriteArrayList<TreeBean>();
		}
		return resultList;
	}
	
	/**
	 * Search mode shows the tab that returns to browsing and hides the breadcrumb row; browse mode
	 * does the reverse.
	 */
	private void notifiSearchState(boolean searchState) {
		if(searchState) {
			mTreeNaviTab.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.GONE);
		} else {
			mTreeNaviTab.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
		}
	}
}
