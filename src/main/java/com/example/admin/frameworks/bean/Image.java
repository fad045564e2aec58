/*
 * Describes one image as a mutable serializable bean: nine strings and two ints, filled either
 * through setters or through one of three constructors that set progressively more fields. The
 * ints code and isUp default to 0 and every string defaults to null, including encode and imgid
 * when the nine-argument constructor is used, and imgid when the ten-argument one is. toString
 * joins all eleven fields into one line.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * Its serialVersionUID is computed from the class shape, so changing any field, constructor or
 * non-private method changes it and images serialized earlier no longer deserialize.
 */
public class Image implements Serializable {
    private int code;//上传返回code

    private String ty;
    private String ytpath;

    private String pid;//图片对象id
    private String path;//图片的裁剪的本地的路径
    private String id;//图片的id

    private String name;//图片对应的属性名称
    private String type;//图片是哪个界面上传的
    private String encode;//图片对应的属性编码

    private String imgid;//图片名字

    public String getImgid() {
        return imgid;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public String getEncode() {
        return encode;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public int getIsUp() {
        return isUp;
    }

    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }

    private int isUp;//是否需要上传到服务器

    /**
     * Leaves every string null and both ints 0, so getName and the other string getters return
     * null until set.
     */
    public Image() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTy() {
        return ty;
    }

    public void setTy(String ty) {
        this.ty = ty;
    }

    public String getYtpath() {
        return ytpath;
    }

    public void setYtpath(String ytpath) {
        this.ytpath = ytpath;
    }



    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Parameters run in a different order from the field declarations, and seven of them are
     * adjacent Strings, so swapping two arguments still compiles and silently stores values in the
     * wrong fields.
     */
    public Image(String name, String type, String path, String id, String pid, String ty, String ytpath, int code, int isUp) {
        this.name = name;
        this.type = type;
        this.path = path;
        this.id = id;
        this.pid = pid;
        this.ty = ty;
        this.ytpath = ytpath;
        this.code = code;
        this.isUp = isUp;
    }
    public Image(String name, String type, String path, String id, String pid, String ty, String ytpath, int code, int isUp, String encode) {
        this.name = name;
        this.type = type;
        this.path = path;
        this.id = id;
        this.pid = pid;
        this.ty = ty;
        this.ytpath = ytpath;
        this.code = code;
        this.isUp = isUp;
        this.encode = encode;
    }
    public Image(String name, String type, String path, String id, String pid, String ty, String ytpath, int code, int isUp, String encode,String imgid) {
        this.name = name;
        this.type = type;
        this.path = path;
        this.id = id;
        this.pid = pid;
        this.ty = ty;
        this.ytpath = ytpath;
        this.code = code;
        this.isUp = isUp;
        this.encode = encode;
        this.imgid = imgid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Null strings print as the text null inside quotes, so an image with no name shows
        // name='null', the same as one whose name is the four-letter string null.
        return "Image{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", path='" + path + '\'' +
                ", id='" + id + '\'' +
                ", pid='" + pid + '\'' +
                ", ty='" + ty + '\'' +
                ", ytpath='" + ytpath + '\'' +
                ", encode='" + encode + '\'' +
                ", imgid='" + imgid + '\'' +
                ", code=" + code +
                ", isUp=" + isUp +
                '}';
    }
}
