/*
 * Suspend Retrofit calls for users, contacts, organizations and administrative divisions. getToken
 * is the one exception to the shared pattern: it posts a TokenArgument to the absolute path
 * /watercloud-web/getToken and resolves to a bare TokenResult instead of an ApiResult. Every other
 * call posts an ApiArgument to "." and resumes with an ApiResult, so the body selects the
 * operation.
 */
package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.TokenArgument;
import com.lannonex.gzfc.data.TokenResult;
import com.lannonex.gzfc.data.model.Adcd;
import com.lannonex.gzfc.data.model.Contact;
import com.lannonex.gzfc.data.model.Organization;
import com.lannonex.gzfc.data.model.User;

import java.util.List;

import retrofit2.http.POST;

public interface UserApi {
	/**
	 * 获取 Token
	 * @return Token
	 */
	@POST("/watercloud-web/getToken")
	Object getToken(@retrofit2.http.Body TokenArgument arg, kotlin.coroutines.Continuation<? super TokenResult> cont);

	/**
	 * 获取用户信息
	 */
	@POST(".")
	Object getUser(
			@retrofit2.http.Body ApiArgument arg,
			kotlin.coroutines.Continuation<? super ApiResult<User>> cont);

	/**
	 * Resolves to a Boolean, as do checkPassword, updateUser, deleteUser and getBooleanResult; all
	 * five have the same signature.
	 */
	@POST(".")
	Object checkUserExists(
			@retrofit2.http.Body ApiArgument arg,
			kotlin.coroutines.Continuation<? super ApiResult<Boolean>> cont);

	/**
	 * Same signature as checkUserExists; only the method name differs.
	 */
	@POST(".")
	Object checkPassword(
			@retrofit2.http.Body ApiArgument arg,
			kotlin.coroutines.Continuation<? super ApiResult<Boolean>> cont);


	/**
	 * 获取通讯录
	 * @return 通讯录
	 */
	@POST(".")
	Object listContacts(
			@retrofit2.http.Body ApiArgument arg,
			kotlin.coroutines.Continuation<? super ApiResult<List<Contact>>> cont);

	/**
	 * 获取组织机构
	 *
	 * @return 机构列表
	 */
	@POST(".")
	Object listOrganizations(
			@retrofit2.http.Body ApiArgument arg,
			kotlin.coroutines.Continuation<? super ApiResult<List<Organization>>> cont);

	/**
	 * 获取行政区划列表
	 *
	 * @return 行政区划列表
	 */
	@POST(".")
	Object listAdcds(
			@retrofit2.http.Body ApiArgument arg,
			kotlin.coroutines.Continuation<? super ApiResult<List<Adcd>>> cont);

	/**
	 * Returns only a Boolean, not the updated User.
	 */
	@POST(".")
	Object updateUser(
			@retrofit2.http.Body ApiArgument arg,
			kotlin.coroutines.Continuation<? super ApiResult<Boolean>> cont);

	/**
	 * Returns only a Boolean.
	 */
	@POST(".")
	Object deleteUser(
			@retrofit2.http.Body ApiArgument arg,
			kotlin.coroutines.Continuation<? super ApiResult<Boolean>> cont);

	/**
	 * Same signature and result type as getUser above.
	 */
	@POST(".")
	Object getCurrentUser(
			@retrofit2.http.Body ApiArgument arg,
			kotlin.coroutines.Continuation<? super ApiResult<User>> cont);

	/**
	 * Resolves to the mobile number as a bare String inside the ApiResult.
	 */
	@POST(".")
	Object getUserMobile(
			@retrofit2.http.Body ApiArgument arg,
			kotlin.coroutines.Continuation<? super ApiResult<String>> cont);

	/**
	 * 是否成功，如发送验证码
	 */
	@POST(".")
	Object getBooleanResult(
			@retrofit2.http.Body ApiArgument arg,
			kotlin.coroutines.Continuation<? super ApiResult<Boolean>> cont);
}
