/*
 * The three fields serve two uses, depending on the constructor. As a call adapter, adapt wraps a
 * callback in an ExecutorCallbackCall when an executor is set. Built from a token queue and line
 * types, it keeps the queue in executor, the line types in delegate and a new list in
 * responseType. takeMatching and takeNext then drain comment tokens of those line types into that
 * list.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapter implements CallAdapter {
   
   public final Object delegate;
   public Object responseType;
   public final Object executor;
   
   public ExecutorCallAdapter(Call delegate, Type responseType, Executor executor) {
      this.delegate = delegate;
      this.responseType = responseType;
      this.executor = executor;
   }
   
   public ExecutorCallAdapter(ArrayDeque dataLines, LineType... categories) {
      this.executor = dataLines;
      this.delegate = categories;
      this.responseType = new ArrayList();
   }
   
   @Override
   public final Object adapt(Callback callback) {
      Executor executor = (Executor) this.executor;
      // With no executor, adapt returns the callback itself, unwrapped.
      return executor != null ? new ExecutorCallbackCall(executor, callback) : callback;
   }
   
   /**
    * Wraps first and each following matching queued token as a CommentWrapper and returns null. A
    * non-null first that does not match is returned at once, and the queue is left unread.
    */
   public final Token takeMatching(Token first) {
      if (first != null) {
         if (!matches(first)) {
            return first;
         }
         
         ((List) this.responseType).add(new CommentWrapper((CommentToken) first));
      }
      
      // peek leaves the first non-matching token in the queue, and an empty queue gives null,
      // which never matches, so the loop ends.
      while (matches((Token) ((Queue) this.executor).peek())) {
         ((List) this.responseType).add(new CommentWrapper((CommentToken) ((Queue) this.executor).poll()));
      }
      
      return null;
   }
   
   /**
    * Example: line types {A} and queue [comment A, comment B, X] with first null collects the A
    * comment and returns the B comment polled next. An empty queue gives null.
    */
   public final Token takeNext(Token first) {
      Token result = takeMatching(first);
      return result == null ? (Token) ((Queue) this.executor).poll() : result;
   }
   
   public final boolean matches(Token token) {
      // A match is a Comment token whose lineType is identical (==) to one of the given line
      // types.
      if (token != null && token.is(TokenType.Comment)) {
         CommentToken comment = (CommentToken) token;
         for (LineType lineType : (LineType[]) this.delegate) {
            if (comment.lineType == lineType) {
               return true;
            }
         }
      }
      
      return false;
   }
   
   @Override
   public final Type responseType() {
      return (Type) this.responseType;
   }
}
