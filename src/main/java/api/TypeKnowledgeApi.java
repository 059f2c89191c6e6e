package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.TypeKnowledge;

import java.util.List;

import le.o_2;

/**
 * The reply arrives through cont as an ApiResult with a list of TypeKnowledge.
 */
public interface TypeKnowledgeApi {
    /**
     * 获取分类知识
     *
     * @return 分类知识列表
     */
    @o_2(".")
    Object queryTypeKnowledge(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<List<TypeKnowledge>>> cont);
}
