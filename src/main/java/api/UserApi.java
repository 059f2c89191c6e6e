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

import le.o_2;

/**
 * getToken alone has its own path, takes a TokenArgument and gets a bare TokenResult; every other
 * call shares "." and wraps its reply in ApiResult.
 */
public interface UserApi {
	/**
	 * 获取 Token
	 * @return Token
	 */
	@o_2("/watercloud-web/getToken")
	Object getToken(@le.a_2 TokenArgument arg, tc.f_2<? super TokenResult> cont);

	/**
	 * 获取用户信息
	 */
	@o_2(".")
	Object getUser(
			@le.a_2 ApiArgument arg,
			tc.f_2<? super ApiResult<User>> cont);

	@o_2(".")
	Object checkUserExists(
			@le.a_2 ApiArgument arg,
			tc.f_2<? super ApiResult<Boolean>> cont);

	@o_2(".")
	Object checkPassword(
			@le.a_2 ApiArgument arg,
			tc.f_2<? super ApiResult<Boolean>> cont);


	/**
	 * 获取通讯录
	 * @return 通讯录
	 */
	@o_2(".")
	Object listContacts(
			@le.a_2 ApiArgument arg,
			tc.f_2<? super ApiResult<List<Contact>>> cont);

	/**
	 * 获取组织机构
	 *
	 * @return 机构列表
	 */
	@o_2(".")
	Object listOrganizations(
			@le.a_2 ApiArgument arg,
			tc.f_2<? super ApiResult<List<Organization>>> cont);

	/**
	 * 获取行政区划列表
	 *
	 * @return 行政区划列表
	 */
	@o_2(".")
	Object listAdcds(
			@le.a_2 ApiArgument arg,
			tc.f_2<? super ApiResult<List<Adcd>>> cont);

	@o_2(".")
	Object updateUser(
			@le.a_2 ApiArgument arg,
			tc.f_2<? super ApiResult<Boolean>> cont);

	@o_2(".")
	Object deleteUser(
			@le.a_2 ApiArgument arg,
			tc.f_2<? super ApiResult<Boolean>> cont);

	@o_2(".")
	Object getCurrentUser(
			@le.a_2 ApiArgument arg,
			tc.f_2<? super ApiResult<User>> cont);

	/**
	 * The reply is the mobile number as a plain string.
	 */
	@o_2(".")
	Object getUserMobile(
			@le.a_2 ApiArgument arg,
			tc.f_2<? super ApiResult<String>> cont);
}
