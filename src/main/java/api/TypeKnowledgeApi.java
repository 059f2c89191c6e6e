/*
 * A single suspend Retrofit call that posts an ApiArgument to "." and resumes with an ApiResult
 * holding a list of TypeKnowledge.
 */
package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.TypeKnowledge;

import java.util.List;

import retrofit2.http.POST;

public interface TypeKnowledgeApi {
    /**
     * 获取分类知识
     *
     * @return 分类知识列表
     */
    @POST(".")
    Object queryTypeKnowledge(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<TypeKnowledge>>> cont);
}
