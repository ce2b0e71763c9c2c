/*
 * Declares the app's HTTP endpoints for Retrofit with RxJava, each returning an Observable of the
 * raw ResponseBody and leaving decoding to the subscriber. Presenters such as VipPresenter pass
 * these Observables to get with a BaseObserver, which reads the body and branches on its code
 * field. Relative paths resolve against the Retrofit base URL. Most calls are form posts built
 * from @Field values, the upload calls are multipart, and the two GET calls carry their values in
 * the query string. A @Field given a null value is left out of the form.
 */
package com.vallavel.mskt.mvp.retrofit;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * RxJava与Retrofit结合的类
 */
public interface Apiservice {

    //登录
    @FormUrlEncoded
    @POST("account/login")
    Observable<ResponseBody> login(@Field("type") String type, @Field("phone") String phone,
                                   @Field("passwd") String passwd, @Field("code") String code,
                                   @Field("unionid") String unionid, @Field("openid") String openid,
                                   @Field("nickname") String nickname, @Field("sex") String sex,
                                   @Field("image") String image);

    //注册
    @FormUrlEncoded
    @POST("account/register")
    Observable<ResponseBody> register(@Field("phone") String phone, @Field("passwd") String passwd,
                                      @Field("code") String code);

    //发送验证码
    @FormUrlEncoded
    @POST("phone/get_code")
    Observable<ResponseBody> getCode(@Field("phone") String phone);

    //判断开关参数
    @FormUrlEncoded
    @POST("ad/get_ad")
    Observable<ResponseBody> getAd(@Field("ad_index") String ad_index);

    //开关
    @FormUrlEncoded
    @POST("attr/get_attr_info")
    Observable<ResponseBody> getAttrInfo(@Field("name") String name);

    //随机推荐书籍
    @FormUrlEncoded
    @POST("book/get_click_book")
    Observable<ResponseBody> getClickBook(@Field("userkey") String userkey,
                                          @Field("page") String page, @Field("limit") String limit);

    //秒速朗读书籍课程
    @FormUrlEncoded
    @POST("course/get_click_lists")
    Observable<ResponseBody> getCourseClickBook(@Field("userkey") String userkey,
                                                @Field("book_id") String book_id);

    //书籍课程
    @FormUrlEncoded
    @POST("course/get_lists")
    Observable<ResponseBody> courseGetLists(@Field("userkey") String userkey,
                                            @Field("book_id") String book_id);

    //分类
    @FormUrlEncoded
    @POST("category/get_lists")
    Observable<ResponseBody> getLists(@Field("userkey") String userkey, @Field("category_id") String category_id,
                                      @Field("s_type") String s_type, @Field("top_num") String top_num);

    @POST("category/get_top")
    Observable<ResponseBody> getTop();

    //好书排行榜
    @FormUrlEncoded
    @POST("book/get_lists")
    Observable<ResponseBody> getBookLists(@Field("userkey") String userkey, @Field("category_id") String category_id,
                                          @Field("s_type") String s_type, @Field("page") int page, @Field("limit") int limit,
                                          @Field("attr") String attr);

    /**
     * Carries nine form fields for a filtered or searched book list. page and limit are ints, sent
     * as decimal text just like the String fields of getClickBook. Callers that have no search,
     * attr or appname can pass null, and that field is then left out of the request instead of
     * being sent empty.
     */
    @FormUrlEncoded
    @POST("book/get_lists_top_cate")
    Observable<ResponseBody> getBookListsTopCate(@Field("userkey") String userkey, @Field("category_type") String category_type,
                                                 @Field("category_id") String category_id, @Field("s_type") String s_type,
                                                 @Field("search") String search, @Field("page") int page,
                                                 @Field("limit") int limit, @Field("attr") String attr,
                                                 @Field("appname") String appname);

    /**
     * Lists the user's favorites for the given type. addFavorites below takes the same userkey and
     * type plus a course_id, and removeFavorites takes ids, so the type values used here should
     * match the ones used when adding.
     */
    @FormUrlEncoded
    @POST("account/favorites")
    Observable<ResponseBody> favorites(@Field("userkey") String userkey,
                                       @Field("type") String type);

    //用户中心
    @FormUrlEncoded
    @POST("account/info")
    Observable<ResponseBody> info(@Field("userkey") String userkey);

    //修改信息
    @FormUrlEncoded
    @POST("account/change_info")
    Observable<ResponseBody> changeInfo(@Field("userkey") String userkey,
                                        @Field("nick_name") String nick_name,
                                        @Field("image") String image,
                                        @Field("sex") String sex,
                                        @Field("grade") String grade);

    //删除收藏
    @FormUrlEncoded
    @POST("account/remove_favorites")
    Observable<ResponseBody> removeFavorites(@Field("userkey") String userkey,
                                             @Field("ids") String ids);

    //收藏增加
    @FormUrlEncoded
    @POST("account/add_favorites")
    Observable<ResponseBody> addFavorites(@Field("userkey") String userkey,
                                          @Field("type") String type,
                                          @Field("course_id") String course_id);

    //获取版本信息
    @FormUrlEncoded
    @POST("version/get_version")
    Observable<ResponseBody> getVersion(@Field("userkey") String userkey,
                                        @Field("type") String type);

    //微信获取access_token
    @GET("oauth2/access_token")
    Observable<ResponseBody> accessToken(@Query("appid") String appid,
                                         @Query("secret") String secret,
                                         @Query("code") String code,
                                         @Query("grant_type") String grant_type);

    //微信获取个人信息
    @GET("userinfo")
    Observable<ResponseBody> userinfo(@Query("access_token") String access_token,
                                      @Query("openid") String openid);

    //上传图片文件
    @Multipart
    @POST("uploads/oss_upload")
    Observable<ResponseBody> ossUpload(@Query("userkey") String userkey, @Part MultipartBody.Part file, @Query("type") String type);


    //上传图片
    @Multipart
    @POST("api/company/upload")
    Observable<ResponseBody> upload(@Part("file") RequestBody iamgeList);

    /**
     * Same shape as getTop: a POST to test/index with no parameters and no body, returning the raw
     * response.
     */
    @POST("test/index")
    Observable<ResponseBody> index();

    //上传图片
    @Multipart
    @POST("api/company/upload")
    Observable<ResponseBody> upload(@Part MultipartBody.Part file);

    //开通会员列表
    @FormUrlEncoded
    @POST("products/get_lists")
    Observable<ResponseBody> getVipLists(@Field("type") String type,
                                         @Field("page") int page, @Field("limit") int limit);


    //下单
    @FormUrlEncoded
    @POST("order/add")
    Observable<ResponseBody> orderAdd(@Field("userkey") String userkey,
                                      @Field("products") String products,
                                      @Field("payment_code") String payment_code);

    //多个文件上传
    @Multipart
    @POST("api/company/uploadLocality")
    Observable<ResponseBody> uploadLocality(@PartMap Map<String, RequestBody> params);

    //意见反馈
    @FormUrlEncoded
    @POST("feedback/add")
    Observable<ResponseBody> feedback(@Field("userkey") String userkey,
                                      @Field("content") String content,
                                      @Field("image_url") String image_url);
}
