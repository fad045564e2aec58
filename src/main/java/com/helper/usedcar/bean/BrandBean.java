/*
 * Holds a three-level tree: a status value, a message and a list of makes, where each make carries
 * its own list of models, with plain getters and setters at every level. Both nested classes
 * implement IPickerViewData, so a picker widget can list the makes and, for a chosen make, its
 * modelList, taking each row's label from getPickerViewText. Every class here implements
 * Serializable, so the tree can go through Java serialization as long as the List implementations
 * stored in it are serializable too.
 */
package com.helper.usedcar.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class BrandBean implements Serializable {

    /**
     * Read and written only through getCode and setCode, yet toString prints it under the name
     * success.
     */
    private int success;
    private String info;
    /**
     * Null until setData is called; setData keeps the caller's list itself, so later changes to
     * that list show through getData.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "BrandBean{" +
                "success=" + success +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return success;
    }

    public void setCode(int code) {
        this.success = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String msg) {
        this.info = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * toString prints modelList, which in turn calls each ModelListBean's toString, so one call
     * prints the whole make with its models.
     */
    public static class DataBean implements Serializable,IPickerViewData {
        @Override
        public String toString() {
            return "DataBean{" +
                    "makeid=" + makeid +
                    ", makename='" + makename + '\'' +
                    ", modelList=" + modelList +
                    '}';
        }

        private long makeid;
        private String makename;
        private List<ModelListBean> modelList;

        public long getMakeid() {
            return makeid;
        }

        public void setMakeid(long makeid) {
            this.makeid = makeid;
        }

        public String getMakename() {
            return makename;
        }

        public void setMakename(String makename) {
            this.makename = makename;
        }

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        public void setModelList(List<ModelListBean> modelList) {
            this.modelList = modelList;
        }

        /**
         * The picker label for a make is makename, so a make whose makename was never set hands
         * the picker null for that row.
         */
        @Override
        public String getPickerViewText() {
            return makename;
        }

        public static class ModelListBean implements Serializable,IPickerViewData {
            @Override
            public String toString() {
                return "ModelListBean{" +
                        "modelname='" + modelname + '\'' +
                        ", modelid=" + modelid +
                        '}';
            }

            private String modelname;
            private long modelid;

            public String getModelname() {
                return modelname;
            }

            public void setModelname(String modelname) {
                this.modelname = modelname;
            }

            public long getModelid() {
                return modelid;
            }

            public void setModelid(long modelid) {
                this.modelid = modelid;
            }

            /**
             * Labels a model row with modelname only; modelid is not shown and has to be read from
             * the selected bean.
             */
            @Override
            public String getPickerViewText() {
                return modelname;
            }
        }
    }

}
